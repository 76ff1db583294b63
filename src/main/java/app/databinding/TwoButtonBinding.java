/*
 * Holds two MaterialButtons and two ImageViews in a ConstraintLayout. It binds no data, tracks no
 * observable fields and accepts no variables by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final MaterialButton rightButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    public TwoButtonBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton, @NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        // Zero observable slots; the views are kept as final fields, in constructor order.
        super(dataBindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
