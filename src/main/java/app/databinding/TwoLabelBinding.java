package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.cinema.model.EmptyStateListModel;

/**
 * Base for a title and subtitle row bound to an EmptyStateListModel.
 */
public abstract class TwoLabelBinding extends b4.q_2 {
    public final TextView titleView;
    public final TextView subtitleView;

    public EmptyStateListModel itemModel;

    public TwoLabelBinding(
            Object component,
            View root,
            TextView title,
            TextView subtitle) {
        super(0, root, component);
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
