package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a single-label layout with no bound variables.
 */
public abstract class SingleLabelBinding extends b4.q_2 {
    public final TextView label;
    public SingleLabelBinding(Object component, View root, TextView labelView) {
        super(0, root, component);
        this.label = labelView;
    }

}
