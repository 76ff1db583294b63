/*
 * Exposes a single ImageView from its layout, binds no data and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ImageOnlyBinding2(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ImageView imageView) {
        super(dataBindingComponent, root, 0);
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
