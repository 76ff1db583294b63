package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-label layout with no bound variables.
 */
public abstract class SingleLabelBinding extends ViewDataBinding {
    public final TextView label;
    public SingleLabelBinding(Object component, View root, TextView labelView) {
        super(component, root, 0);
        this.label = labelView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
