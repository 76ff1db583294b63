package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with one title view; pendingValue stays null until assigned.
 */
public abstract class TextItemBinding extends ViewDataBinding
{
    public Integer pendingValue;
    public final TextView titleView;
    
    public TextItemBinding(final Object bindingComponent, final View root, final TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
