/*
 * Abstract view holder for a ticket detail layout: it keeps final references to its text views,
 * images, three constraint layouts, a ComposeView and a divider, plus three nullable values (code,
 * ticketCode and ticketModel). Subclasses implement setTicketCode and setTicketModel to put values
 * into the views. setVariable refuses every id, so typed setters or direct field writes are the
 * only routes in, and nothing here watches the values for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.model.TicketEntity;

public abstract class TicketDetailBinding2 extends ViewDataBinding {
    /**
     * A String value separate from ticketCode; starts null.
     */
    public String code;
    public final TextView bookingNumberText;
    public final ImageView cinemaIcon;
    public final TextView cinemaName;
    public final TextView cinemaText;
    /**
     * Typed as AppCompatImageView, unlike the other image fields.
     */
    public final AppCompatImageView closeIcon;
    public final TextView createdOnText;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final TextView helpText;
    public final ConstraintLayout headerLayout;
    public final TextView movieSubtitle;
    public final TextView movieTitle;
    public final TextView noteText;
    public final TextView orderIdText;
    public final TextView paymentText;
    public final ImageView qrImage;
    public final TextView seatsText;
    public final ImageView seatIcon;
    /**
     * Filled through setTicketCode; like code, it starts null.
     */
    public String ticketCode;
    public final ImageView ticketIcon;
    public final TextView ticketTypeText;
    public final ImageView logoImage;
    public final TextView statusLabel;
    public final ImageView statusIcon;
    public final ConstraintLayout detailLayout;
    /**
     * A Compose host inside the view layout; this class sets no content on it.
     */
    public final ComposeView composeView;
    public final TextView priceText;
    public final TextView showDate;
    public final TextView showTimeText;
    public final TextView showTimeLabel;
    public final TextView termsText;
    public final TextView totalText;
    public final TextView statusText;
    public final TextView taxText;
    /**
     * Starts null until a setter or a direct write fills it.
     */
    public TicketEntity ticketModel;

    /**
     * Implemented by the concrete binding; each setter receives a value that may be null.
     */
    public abstract void setTicketCode(String str);

    public abstract void setTicketModel(TicketEntity ticketEntity);

    /**
     * Parameters do not follow the field order (statusText comes first) and many share TextView,
     * so callers must match positions exactly; a swap compiles but stores the wrong views.
     */
    public TicketDetailBinding2(
            Object bindingComponent,
            View root,
            TextView statusText,
            ConstraintLayout headerLayout,
            ComposeView composeView,
            TextView showTimeText,
            ImageView logoImage,
            ImageView qrImage,
            AppCompatImageView closeIcon,
            ImageView seatIcon,
            ImageView cinemaIcon,
            ImageView ticketIcon,
            TextView movieTitle,
            ConstraintLayout footerLayout,
            ConstraintLayout detailLayout,
            ImageView statusIcon,
            TextView seatsText,
            TextView priceText,
            TextView taxText,
            TextView totalText,
            TextView orderIdText,
            TextView bookingNumberText,
            TextView cinemaText,
            TextView createdOnText,
            TextView statusLabel,
            TextView paymentText,
            TextView noteText,
            TextView termsText,
            TextView helpText,
            TextView footerText,
            TextView movieSubtitle,
            TextView showDate,
            TextView showTimeLabel,
            TextView cinemaName,
            TextView ticketTypeText,
            View divider
    ) {
        // 0 observable local fields: none of these values is watched for changes.
        super(bindingComponent, root, 0);
        // Each argument is stored as given; none is checked for null.
        this.bookingNumberText = bookingNumberText;
        this.cinemaIcon = cinemaIcon;
        this.cinemaName = cinemaName;
        this.cinemaText = cinemaText;
        this.closeIcon = closeIcon;
        this.createdOnText = createdOnText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.helpText = helpText;
        this.headerLayout = headerLayout;
        this.movieSubtitle = movieSubtitle;
        this.movieTitle = movieTitle;
        this.noteText = noteText;
        this.orderIdText = orderIdText;
        this.paymentText = paymentText;
        this.qrImage = qrImage;
        this.seatsText = seatsText;
        this.seatIcon = seatIcon;
        this.ticketIcon = ticketIcon;
        this.ticketTypeText = ticketTypeText;
        this.logoImage = logoImage;
        this.statusLabel = statusLabel;
        this.statusIcon = statusIcon;
        this.detailLayout = detailLayout;
        this.composeView = composeView;
        this.priceText = priceText;
        this.showDate = showDate;
        this.showTimeText = showTimeText;
        this.showTimeLabel = showTimeLabel;
        this.termsText = termsText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.taxText = taxText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
