/*
 * Abstract binding for a poster list item with a selection view, three images and two texts, plus
 * a CinemaSearchListModel slot that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.list.model.CinemaSearchListModel;

public abstract class PosterItemBinding2 extends ViewDataBinding
{
    public CinemaSearchListModel itemState;

    /**
     * A plain View, not an ImageView or TextView like the other fields.
     */
    public final View selectionView;

    public final ImageView posterView;

    public final ImageView badgeView;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public PosterItemBinding2(final Object bindingComponent, final View root,
            final View selectionView, final ImageView posterView, final ImageView badgeView,
            final ImageView iconView,
            final TextView titleView, final TextView subtitleView)
    {
        // Passes 0 as the local field count; the six views are stored as given, without null
        // checks.
        super(bindingComponent, root, 0);
        this.selectionView = selectionView;
        this.posterView = posterView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
