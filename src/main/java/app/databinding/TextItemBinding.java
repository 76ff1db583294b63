package app.databinding;

import android.view.View;
import android.widget.TextView;

import b4.q_2;

/**
 * Base for bindings with one title view; value stays null until assigned.
 */
public abstract class TextItemBinding extends q_2
{
    public Integer value;
    public final TextView titleView;
    
    public TextItemBinding(final Object bindingComponent, final View root, final TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }
}
