package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.CinemaSearchResult;
import b4.q_2;

/**
 * View references for a list header with icons on both sides and an action text. imageState is
 * null until assigned.
 */
public abstract class ItemHeaderBinding2 extends q_2
{

    public CinemaSearchResult imageState;

    public final TextView titleView;

    public final View dividerView;

    public final ImageView leftIconView;

    public final ImageView rightIconView;

    public final TextView actionView;

    public ItemHeaderBinding2(final Object bindingComponent, final View root,
            final TextView titleView, final View dividerView, final ImageView leftIconView,
            final ImageView rightIconView,
            final TextView actionView)
    {
        // Views are stored as given, without null checks.
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.actionView = actionView;
    }

    public static final int TITLE_STYLE = 0;

}
