/*
 * Abstract binding for a layout made of a label TextView inside a FrameLayout container. It holds
 * no data, observes no fields and ignores setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding2 extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView label;

    public MessageBinding2(Object component, View view, TextView label, FrameLayout container) {
        super(component, view, 0);
        this.label = label;
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
