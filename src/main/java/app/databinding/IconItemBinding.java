package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;

/**
 * Root layout plus one icon. It has no bound variables, and zero local fields as there is no
 * include.
 */
public abstract class IconItemBinding extends q_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    public IconItemBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage) {
        super(0, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

}
