/*
 * Abstract binding for a header row with a title, a divider, two icons and an action text, plus a
 * CinemaSearchResult slot that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.CinemaSearchResult;

public abstract class ItemHeaderBinding2 extends ViewDataBinding
{

    public CinemaSearchResult imageState;

    public final TextView titleView;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    public final View dividerView;

    public final ImageView leftIconView;

    public final ImageView rightIconView;

    public final TextView actionView;

    public ItemHeaderBinding2(final Object bindingComponent, final View root,
            final TextView titleView, final View dividerView, final ImageView leftIconView,
            final ImageView rightIconView,
            final TextView actionView)
    {
        // Passes 0 as the local field count, so the base class sets up no observed fields for this
        // binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.actionView = actionView;
    }

    public static final int TITLE_STYLE = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
