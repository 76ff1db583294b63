package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b4.q_2;

/**
 * Wraps a single image view, with no bound variables and zero local fields.
 */
public abstract class ImageOnlyBinding2 extends q_2 {
    @NonNull
    public final ImageView imageView;

    public ImageOnlyBinding2(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ImageView imageView) {
        super(0, root, dataBindingComponent);
        this.imageView = imageView;
    }

}
