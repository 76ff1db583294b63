package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single Button. No bound values are declared.
 */
public abstract class ButtonBinding2 extends ViewDataBinding {

    public final Button button;

    public ButtonBinding2(Object component, View view, Button button) {
        super(component, view, 0);
        this.button = button;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
