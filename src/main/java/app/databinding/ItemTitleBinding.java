package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item title text with optional caption and subtitle.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
    public String query;
    public String value;
    /**
     * Subtitle and caption are bound variables with no view of their own here. Only titleView is
     * passed in.
     */
    public String subtitle;

    public String caption;


    public final TextView titleView;

    public ItemTitleBinding(Object obj, View view, TextView titleView) {
        super(obj, view, 0);
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
