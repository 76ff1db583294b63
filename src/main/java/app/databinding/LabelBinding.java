package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * A binding for one TextView with no bound values.
 */
public abstract class LabelBinding extends b4.q_2 {
    public final TextView labelText;

    public LabelBinding(Object bindingComponent, View root, TextView labelText) {
        super(0, root, bindingComponent);
        this.labelText = labelText;
    }
}
