/*
 * Holds a layout's single Material button as a final field. The binding tracks no observable
 * fields and accepts no variables by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding5 extends ViewDataBinding {

    public final MaterialButton actionButton;

    public ButtonBinding5(Object _bindingComponent, View _root, MaterialButton actionButton) {
        // A local field count of zero reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
