package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for two-line text rows (primary and secondary labels).
 */
public abstract class DualTextBinding extends ViewDataBinding {

    /**
     * Primary text label.
     */
    public final TextView firstText;

    /**
     * Secondary supporting text label.
     */
    public final TextView secondText;

    /** The names the payment screens give the loader: its whole view, title and message. */
    public final View loadingView;
    public final TextView titleText;
    public final TextView messageText;

    public DualTextBinding(
            Object obj,
            View rootView,
            TextView firstText,
            TextView secondText
    ) {
        // Both labels come from the inflated layout. With a local field count of 0, no variables
        // or fields are observed here.
        super(obj, rootView, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.loadingView = rootView;
        this.titleText = firstText;
        this.messageText = secondText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
