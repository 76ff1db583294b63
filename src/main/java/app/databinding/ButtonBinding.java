package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for layouts holding one MaterialButton. It has no observable fields.
 */
public abstract class ButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public ButtonBinding(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
