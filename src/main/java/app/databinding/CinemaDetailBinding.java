/*
 * Abstract binding for a ticket card layout: it holds fourteen view references handed in by a
 * subclass and one NextTicketListModel slot. The view fields are final and set once in the
 * constructor. The model is reached through setDetail, which forwards to the abstract
 * setDetailModel, so the subclass decides how the views are updated. It observes no fields and
 * rejects every variable set by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import app.list.NextTicketListModel;

public abstract class CinemaDetailBinding extends ViewDataBinding
{
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public NextTicketListModel detailModel;

    public final TextView titleView;

    public final TextView subtitleView;

    public final FrameLayout contentFrame;

    public final TextView priceView;

    public final ConstraintLayout infoLayout;

    public final ConstraintLayout actionLayout;

    public final ImageView posterView;

    public final ConstraintLayout bannerLayout;

    public final TextView badgeView;

    /**
     * ConstraintLayout Group objects, which apply a visibility change to all the views they
     * reference at once.
     */
    public final Group primaryGroup;

    public final Group secondaryGroup;

    public final TextView captionView;

    public final TextView footerView;

    public final TextView hintView;

    /**
     * Subclasses supply the binding logic here; setDetail is the final entry point that calls it.
     */
    public abstract void setDetailModel(final NextTicketListModel detail);

    /** Binds the ticket shown by the card (setDetailModel). */
    public final void setDetail(NextTicketListModel detail) {
        // Delegation only: there is no null check, so a null detail reaches the subclass
        // unchanged.
        setDetailModel(detail);
    }

    public CinemaDetailBinding(final Object bindingComponent, final View root,
            final TextView titleView, final TextView subtitleView,
            final FrameLayout contentFrame,
            final TextView priceView, final ConstraintLayout infoLayout,
            final ConstraintLayout actionLayout,
            final ImageView posterView, final ConstraintLayout bannerLayout,
            final TextView badgeView,
            final Group primaryGroup, final Group secondaryGroup, final TextView captionView,
            final TextView footerView, final TextView hintView)
    {
        // Passes 0 as the local field count. The fourteen views are stored exactly as passed, and
        // none is checked for null.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentFrame = contentFrame;
        this.priceView = priceView;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.posterView = posterView;
        this.bannerLayout = bannerLayout;
        this.badgeView = badgeView;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.captionView = captionView;
        this.footerView = footerView;
        this.hintView = hintView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
