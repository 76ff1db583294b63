package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the row's views, fixed at construction. mForceUpdate is a nullable Boolean, so null is a
 * possible value.
 */
public abstract class ButtonRowBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final MaterialButton favouriteButton;
    public Boolean mForceUpdate;
    public final MaterialButton shareButton;
    public final TextView title;

    public ButtonRowBinding(final Object o, final View view, final MaterialButton favouriteButton, final MaterialButton shareButton, final ConstraintLayout container, final TextView title) {
        super(o, view, 0);
        this.favouriteButton = favouriteButton;
        this.shareButton = shareButton;
        this.container = container;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
