/*
 * Holds a title and a subtitle text view as public final fields, plus an EmptyStateListModel
 * field. The class is abstract, so a subclass does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cinema.model.EmptyStateListModel;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * A plain field; assigning it triggers no rebind.
     */
    public EmptyStateListModel itemModel;

    public TwoLabelBinding(
            Object component,
            View root,
            TextView title,
            TextView subtitle) {
        super(component, root, 0);
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
