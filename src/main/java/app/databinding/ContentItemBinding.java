package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.domain.models.ContentModel;

import b4.q_2;

/**
 * Base for title and description rows; content stays null until assigned.
 */
public abstract class ContentItemBinding extends q_2
{
    public ContentModel content;
    public final TextView descView;
    public final TextView titleView;
    
    public ContentItemBinding(final Object bindingComponent, final View root, final TextView titleView, final TextView descView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.descView = descView;
    }
}
