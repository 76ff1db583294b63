package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for item title text with optional caption and subtitle.
 */
public abstract class ItemTitleBinding extends b4.DataBindingBase {
    /**
     * Subtitle and caption are bound variables with no view of their own here. Only titleView is
     * passed in.
     */
    public String subtitle;

    public String caption;


    public final TextView titleView;

    public ItemTitleBinding(Object obj, View view, TextView titleView) {
        super(0, view, obj);
        this.titleView = titleView;
    }
}
