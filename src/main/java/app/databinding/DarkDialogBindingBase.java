package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.common.Message2BtnDarkDialog$Display2BtnDarkModel;

/**
 * Base for the two-button dark dialog layout. The five views are fixed at construction, and
 * dialogModel starts null until assigned.
 */
public abstract class DarkDialogBindingBase extends ViewDataBinding {

    public Message2BtnDarkDialog$Display2BtnDarkModel dialogModel;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView positiveButton;

    public final TextView negativeButton;

    public DarkDialogBindingBase(
            Object component,
            View rootView,
            ImageView iconView,
            TextView titleView,
            TextView messageView,
            TextView positiveButton,
            TextView negativeButton) {
        super(component, rootView, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
