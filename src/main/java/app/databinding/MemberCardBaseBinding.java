/*
 * Abstract data-binding base for a card layout that embeds a ticket detail binding and a loading
 * overlay binding alongside its own layouts, texts and dividers. Loading and reserved state go
 * through setIsLoading() and setIsReserved(), which forward to the subclass's setIsVisible() or to
 * a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MemberCardBaseBinding extends ViewDataBinding {
    public Boolean mBackHomeVisible;
    public String mEmailAddress;
    public Boolean mIsVisible;

    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final TicketDetailBinding2 ticketDetail;
    public final LoadingOverlayBinding loadingOverlay;
    public final ConstraintLayout footerLayout;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView codeView;
    public final View topDivider;
    public final View bottomDivider;

    public Boolean isVisible;
    public Boolean isHighlighted;
    public String title;

    public MemberCardBaseBinding(Object component, View view, ConstraintLayout cardLayout, ConstraintLayout contentLayout, TicketDetailBinding2 ticketDetail, LoadingOverlayBinding loadingOverlay, ConstraintLayout footerLayout, TextView textView, TextView textView2, TextView textView3, View topDivider, View bottomDivider) {
        // Reserves two local field observer slots in ViewDataBinding, which a subclass can use to
        // watch observable fields.
        super(component, view, 2);
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.ticketDetail = ticketDetail;
        this.loadingOverlay = loadingOverlay;
        this.footerLayout = footerLayout;
        this.nameView = textView;
        this.dateView = textView2;
        this.codeView = textView3;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Implemented by the concrete binding; setIsLoading() routes through it.
     */
    public abstract void setIsVisible(Boolean bool);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // The loading value is passed straight to setIsVisible(), so whatever the subclass binds
        // from that flag follows the loading state; a null stays null.
        setIsVisible(isLoading);
    }

    // A reserved (not yet paid) ticket shows the footer row with the way back home.
    public void setIsReserved(Boolean isReserved) {
        // Only the field is written, with no dirty bit of its own; invalidateAll() marks the whole
        // binding for the next pass instead.
        this.mBackHomeVisible = isReserved;
        invalidateAll();
    }
}
