package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.watchlist.event.SeatMoved;

/**
 * Abstract holder for a header row. itemModel and isExpanded have no setters here and are set as
 * fields.
 */
public abstract class ItemHeaderBinding3 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView imageView;
    public final LoadingOverlayBinding overlayInclude;
    public final TextView titleText;
    public final View dividerView;
    public SeatMoved itemModel;
    public Boolean isExpanded;
    public ItemHeaderBinding3(final Object bindingComponent, final View root, final ConstraintLayout container,
             final ImageView imageView,
             final LoadingOverlayBinding overlayInclude, final TextView titleText,
             final View dividerView) {
        // 1 matches the single include, overlayInclude.
        super(bindingComponent, root, 1);
        this.container = container;
        this.imageView = imageView;
        this.overlayInclude = overlayInclude;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    /** Shows the time left, the countdown's row and column, in the header text. */
    public abstract void setCountdown(SeatMoved countdown);
}
