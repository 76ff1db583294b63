/*
 * Abstract holder for a title and description row, keeping the two TextViews and a ContentModel
 * field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.ContentModel;

public abstract class ContentItemBinding extends ViewDataBinding
{
    public ContentModel content;
    public final TextView descView;
    public final TextView titleView;
    
    public ContentItemBinding(final Object bindingComponent, final View root, final TextView titleView, final TextView descView) {
        // Zero local field slots are reserved, so no observable can be registered through
        // updateRegistration.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.descView = descView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
