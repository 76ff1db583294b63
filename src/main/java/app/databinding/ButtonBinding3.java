/*
 * Abstract binding that holds one MaterialButton from its layout; it passes 0 observed fields to
 * the base constructor, and setVariable returns false for every id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding3 extends ViewDataBinding {

    public final MaterialButton button;
    public ButtonBinding3(final Object bindingComponent, final View root, final MaterialButton button
        ) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
