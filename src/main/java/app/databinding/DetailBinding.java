/*
 * Holds the views of a ticket or booking detail layout: a Compose host, rows of icons and labels,
 * and text views for date, venue, seat, price and status lines. It also keeps three data values
 * the layout can bind. The class stores only what its constructor receives. It defines no setters,
 * registers no observables and rejects every variable id, so binding detailState, bookingState or
 * ticketCode to the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.login.PaymentMethod;
import app.model.TicketEntity;

public abstract class DetailBinding extends ViewDataBinding {

    /**
     * A public field with no setter in this class; assigning it directly schedules no rebind.
     */
    public PaymentMethod detailState;

    /**
     * Like detailState, this field is null until assigned, and changing it does not invalidate the
     * binding.
     */
    public TicketEntity bookingState;

    /**
     * A plain string field, null until assigned.
     */
    public String ticketCode;

    public final ConstraintLayout rootLayout;

    /** The row's header, which the ticket history's row click listener is set on: the rootLayout view. */
    public final ConstraintLayout headerLayout;

    public final ConstraintLayout innerLayout;

    /**
     * Lets this view-based layout host Compose content; what the view shows is set outside this
     * class.
     */
    public final ComposeView composeView;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final LinearLayout iconRow;

    public final ImageView iconFour;

    public final ConstraintLayout footerLayout;

    public final ImageView iconFive;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView venueText;

    public final TextView seatText;

    public final TextView priceText;

    public final TextView taxText;

    public final TextView totalText;

    public final TextView refundText;

    public final TextView noteText;

    public final TextView statusText;

    /**
     * Typed as AppCompatTextView rather than TextView, so AppCompat text features are available
     * without a cast.
     */
    public final AppCompatTextView badgeText;

    public final TextView codeText;

    public final TextView footerText;

    public final View divider;

    /**
     * Views arrive already resolved and are stored one to one. headerLayout has no parameter of
     * its own and reuses rootLayout.
     */
    public DetailBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ConstraintLayout innerLayout, ComposeView composeView, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, LinearLayout iconRow, ImageView iconFour,
            ConstraintLayout footerLayout, ImageView iconFive, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
            TextView labelSix, TextView labelSeven, TextView labelEight, TextView titleText,
            TextView subtitleText, TextView dateText, TextView timeText, TextView venueText,
            TextView seatText, TextView priceText, TextView taxText, TextView totalText,
            TextView refundText, TextView noteText, TextView statusText, AppCompatTextView badgeText,
            TextView codeText, TextView footerText, View divider) {
        // A local field count of zero reserves no observable slots, so this binding receives no
        // field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headerLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.composeView = composeView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconRow = iconRow;
        this.iconFour = iconFour;
        this.footerLayout = footerLayout;
        this.iconFive = iconFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.venueText = venueText;
        this.seatText = seatText;
        this.priceText = priceText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.refundText = refundText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.codeText = codeText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Returning false reports every id as unused, so setting variables by id never reaches
     * detailState, bookingState or ticketCode.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
