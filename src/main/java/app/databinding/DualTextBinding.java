package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for two-line text rows (primary and secondary labels).
 */
public abstract class DualTextBinding extends b4.DataBindingBase {

    /**
     * Primary text label.
     */
    public final TextView firstText;

    /**
     * Secondary supporting text label.
     */
    public final TextView secondText;

    public DualTextBinding(
            Object obj,
            View rootView,
            TextView firstText,
            TextView secondText
    ) {
        // Both labels come from the inflated layout. With a local field count of 0, no variables
        // or fields are observed here.
        super(0, rootView, obj);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
