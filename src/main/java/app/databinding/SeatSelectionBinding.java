/*
 * Abstract view holder for a seat map screen: it keeps final references to dozens of views, an
 * included loading overlay binding, and many nullable boxed values (prices, discounts, flags,
 * showtime models, state holders) that a concrete subclass turns into view updates. Values arrive
 * through ten abstract typed setters or by writing the public fields, since setVariable refuses
 * every id. Four buttons are looked up by id at construction instead of being passed in, and
 * retryButton shares its view with seatMapSwitch.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quarevo.BraviVelStateHolder;
import app.seat.SeatMapViewModel;
import com.dalnovex.majorcineplex.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dalnovex.majorcineplex.ui.custom.SeatRowLayout;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

public abstract class SeatSelectionBinding extends ViewDataBinding {
    /**
     * The Double values are boxed and start null, since no constructor assigns them, so code
     * reading them has to handle null before unboxing.
     */
    public Double couponDiscount;
    public Double discountedPrice;
    public Boolean hasSeatDetail;
    /**
     * The Boolean flags also start null; unboxing one directly would throw NullPointerException,
     * which ViewDataBinding.safeUnbox avoids by mapping null to false.
     */
    public Boolean hasSelectedSeats;
    public Boolean isLoading;
    public Boolean isMPassChecked;
    public Boolean isMPassEnabled;
    public Boolean isNoteVisible;
    public Double memberDiscount;
    /**
     * The only String value; it starts null like the rest.
     */
    public String message;
    public Double pointDiscount;
    public Double promoDiscount;
    public Boolean showBookingSummary;
    public Double specialDiscount;
    /**
     * stateHolder and braviVelState share a type but are separate fields, so writing one leaves
     * the other as it was.
     */
    public BraviVelStateHolder stateHolder;
    public Double voucherDiscount;
    public Boolean seatSelectable;
    public SeatMapViewModel seatMapViewModel;
    public BraviVelStateHolder braviVelState;
    public Double subtotal;
    public Double discount;
    /**
     * showTimeModel and showTime are likewise two independent ShowTimeModel fields; setShowTime is
     * the declared setter named after the second.
     */
    public ShowTimeModel showTimeModel;
    public Double serviceFee;
    public Double tax;
    public Double netTotal;
    public Double totalPrice;
    public Double seatPrice;
    public Boolean seatMapLoaded;
    public Boolean termsAccepted;
    public Boolean promoApplied;
    public Boolean showPriceDetail;
    public Boolean showError;
    public Boolean showEmpty;
    public ShowTimeModel showTime;
    /** The picked showtime is at a pet cinema (set by the showtime picker). */
    public Boolean isPetCinema;
    /**
     * The view fields below are final and assigned once from the constructor arguments.
     */
    public final SeatRowLayout seatRowLayout;
    public final ConstraintLayout priceContainer;
    /**
     * Passed in, unlike the four buttons at the end that are found by id.
     */
    public final Button confirmButton;
    public final ConstraintLayout footerContainer;
    public final ConstraintLayout discountContainer;
    public final ConstraintLayout errorContainer;
    public final ConstraintLayout emptyContainer;
    public final CalenderWidget calendar;
    public final ImageView zoomInIcon;
    public final ImageView zoomOutIcon;
    /**
     * A binding, not a View: its views are reached through getRoot() or its own fields.
     */
    public final LoadingOverlayBinding loadingOverlay;
    public final TextView cinemaNameText;
    /**
     * The RecyclerViews are only stored here; this class attaches no adapter or layout manager.
     */
    public final RecyclerView dateList;
    public final RecyclerView showTimeList;
    public final RecyclerView ticketList;
    public final RecyclerView priceList;
    public final RecyclerView discountList;
    public final TheaterMapView theaterMap;
    /**
     * Also exposed below as retryButton.
     */
    public final MaterialSwitch seatMapSwitch;
    public final TextView movieTitleText;
    public final TextView languageText;
    public final TextView showDateText;
    public final TextView showTimeText;
    public final TextView seatTypeText;
    public final TextView seatNameText;
    public final TextView rowNameText;
    public final TextView seatCountText;
    public final TextView seatPriceText;
    public final TextView ticketTypeText;
    public final TextView ticketCountText;
    public final TextView ticketPriceText;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView serviceFeeText;
    public final TextView taxText;
    public final TextView netTotalText;
    public final TextView totalPriceText;
    public final TextView promoCodeText;
    public final TextView promoHintText;
    public final TextView paymentText;
    public final TextView warningText;
    public final TextView errorText;
    public final TextView emptyText;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView infoText;
    public final TextView termsText;
    public final View divider1;
    public final View divider2;
    /**
     * The fast booking screen's action buttons (views with ids and no binding expression); retryButton,
     * whose click turns M Pass on or off, is the M Pass switch.
     */
    public final Button couponApplyButton;
    public final Button voucherApplyButton;
    public final Button closeButton;
    public final Button cancelButton;
    public final Button retryButton;

    /**
     * Arguments are matched by position and many share a type, so swapping two TextViews compiles
     * but stores the wrong views.
     */
    public SeatSelectionBinding(
            Object component,
            View root,
            SeatRowLayout seatRowLayout,
            ConstraintLayout priceContainer,
            Button confirmButton,
            ConstraintLayout footerContainer,
            ConstraintLayout discountContainer,
            ConstraintLayout errorContainer,
            ConstraintLayout emptyContainer,
            CalenderWidget calendar,
            ImageView zoomInIcon,
            ImageView zoomOutIcon,
            LoadingOverlayBinding loadingOverlay,
            TextView cinemaNameText,
            RecyclerView dateList,
            RecyclerView showTimeList,
            RecyclerView ticketList,
            RecyclerView priceList,
            RecyclerView discountList,
            TheaterMapView theaterMap,
            MaterialSwitch seatMapSwitch,
            TextView movieTitleText,
            TextView languageText,
            TextView showDateText,
            TextView showTimeText,
            TextView seatTypeText,
            TextView seatNameText,
            TextView rowNameText,
            TextView seatCountText,
            TextView seatPriceText,
            TextView ticketTypeText,
            TextView ticketCountText,
            TextView ticketPriceText,
            TextView subtotalText,
            TextView discountText,
            TextView serviceFeeText,
            TextView taxText,
            TextView netTotalText,
            TextView totalPriceText,
            TextView promoCodeText,
            TextView promoHintText,
            TextView paymentText,
            TextView warningText,
            TextView errorText,
            TextView emptyText,
            TextView cancelText,
            TextView confirmText,
            TextView infoText,
            TextView termsText,
            View divider1,
            View divider2
    ) {
        // 3 is the number of observable local fields the subclass may register for change
        // tracking.
        super(component, root, 3);
        this.seatRowLayout = seatRowLayout;
        this.priceContainer = priceContainer;
        this.confirmButton = confirmButton;
        this.footerContainer = footerContainer;
        this.discountContainer = discountContainer;
        this.errorContainer = errorContainer;
        this.emptyContainer = emptyContainer;
        this.calendar = calendar;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.loadingOverlay = loadingOverlay;
        this.cinemaNameText = cinemaNameText;
        this.dateList = dateList;
        this.showTimeList = showTimeList;
        this.ticketList = ticketList;
        this.priceList = priceList;
        this.discountList = discountList;
        this.theaterMap = theaterMap;
        this.seatMapSwitch = seatMapSwitch;
        this.movieTitleText = movieTitleText;
        this.languageText = languageText;
        this.showDateText = showDateText;
        this.showTimeText = showTimeText;
        this.seatTypeText = seatTypeText;
        this.seatNameText = seatNameText;
        this.rowNameText = rowNameText;
        this.seatCountText = seatCountText;
        this.seatPriceText = seatPriceText;
        this.ticketTypeText = ticketTypeText;
        this.ticketCountText = ticketCountText;
        this.ticketPriceText = ticketPriceText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.serviceFeeText = serviceFeeText;
        this.taxText = taxText;
        this.netTotalText = netTotalText;
        this.totalPriceText = totalPriceText;
        this.promoCodeText = promoCodeText;
        this.promoHintText = promoHintText;
        this.paymentText = paymentText;
        this.warningText = warningText;
        this.errorText = errorText;
        this.emptyText = emptyText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.infoText = infoText;
        this.termsText = termsText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        // findViewById returns null when the inflated layout has no view with that id, so these
        // four can be null; the lookup runs once and is never repeated.
        this.couponApplyButton = root.findViewById(R.id.couponApplyButton);
        this.voucherApplyButton = root.findViewById(R.id.voucherApplyButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        // retryButton is seatMapSwitch itself (MaterialSwitch is a Button subclass), so a click
        // listener set through either name replaces the one set through the other.
        this.retryButton = seatMapSwitch;
    }

    /**
     * Ten abstract setters follow; the concrete subclass defines how each nullable value is stored
     * and when views update.
     */
    public abstract void setPromoDiscount(Double value);

    public abstract void setCouponDiscount(Double value);

    public abstract void setSpecialDiscount(Double value);

    public abstract void setHasSelectedSeats(Boolean value);

    public abstract void setShowTime(ShowTimeModel value);

    public abstract void setVoucherDiscount(Double value);

    public abstract void setSeatSelectable(Boolean value);

    public abstract void setSubtotal(Double value);

    public abstract void setDiscount(Double value);

    public abstract void setServiceFee(Double value);

    /**
     * Returns false for every id, so generic setVariable calls never reach the fields above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
