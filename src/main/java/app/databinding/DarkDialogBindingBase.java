package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.common.Message2BtnDarkDialog;

/**
 * Base for the two-button dark dialog layout. The five views are fixed at construction, and
 * model starts null until assigned.
 */
public abstract class DarkDialogBindingBase extends ViewDataBinding {

    public Message2BtnDarkDialog.Display2BtnDarkModel model;

    public final ImageView iconView;

    public final TextView btnSecond;

    public final TextView messageView;

    public final TextView titleView;

    public final TextView btnFirst;

    public DarkDialogBindingBase(
            Object component,
            View rootView,
            ImageView iconView,
            TextView btnSecond,
            TextView messageView,
            TextView titleView,
            TextView btnFirst) {
        super(component, rootView, 0);
        this.iconView = iconView;
        this.btnSecond = btnSecond;
        this.messageView = messageView;
        this.titleView = titleView;
        this.btnFirst = btnFirst;
    }

    public abstract void setModel(Message2BtnDarkDialog.Display2BtnDarkModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
