package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingOverlayBinding;
import app.databinding.SeatSelectionBinding;
import app.quarevo.BraviVelStateHolder;
import app.seat.SeatMapViewModel;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dalnovex.majorcineplex.ui.custom.SeatRowLayout;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;

/**
 * The generated side of the fast booking binding: the values the fast booking screen
 * (BraviVelFragment) sets by writing them here and raising their bits in {@link #mDirtyFlags},
 * as a generated setter does. The bits are the concrete binding's (BookingSummaryBinding2):
 * 0x2 seats state, 0x4 map state, 0x10 loading, 0x20 total price, 0x80 m-pass discount,
 * 0x400 m-pass valid, 0x2000 show time text, 0x4000 has discounts, 0x8000 member discount,
 * 0x10000 has m-pass discount. Its executeBindings takes them over.
 */
public abstract class SeatSelectionBindingImpl extends SeatSelectionBinding {
    public long mDirtyFlags;
    public Boolean mIsLoading;
    public BraviVelStateHolder mMapState;
    public SeatMapViewModel mSeatsState;
    public String mShowTimeText;
    public Double mTotalPrice;
    public Boolean mHasDiscounts;
    public Double mMPassDiscount;
    public Double mMemberDiscount;
    public Boolean mMPassValid;
    public Boolean mHasMPassDiscount;

    public SeatSelectionBindingImpl(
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
        super(component, root, seatRowLayout, priceContainer, confirmButton, footerContainer,
                discountContainer, errorContainer, emptyContainer, calendar, zoomInIcon, zoomOutIcon,
                loadingOverlay, cinemaNameText, dateList, showTimeList, ticketList, priceList,
                discountList, theaterMap, seatMapSwitch, movieTitleText, languageText, showDateText,
                showTimeText, seatTypeText, seatNameText, rowNameText, seatCountText, seatPriceText,
                ticketTypeText, ticketCountText, ticketPriceText, subtotalText, discountText,
                serviceFeeText, taxText, netTotalText, totalPriceText, promoCodeText, promoHintText,
                paymentText, warningText, errorText, emptyText, cancelText, confirmText, infoText,
                termsText, divider1, divider2);
    }

    /**
     * ViewDataBinding.updateRegistration, public here for the screen that holds this binding:
     * observes {@code observable} as the object bound to {@code localFieldId}.
     */
    @Override
    public final boolean updateRegistration(int localFieldId, Observable observable) {
        return super.updateRegistration(localFieldId, observable);
    }

    /** ViewDataBinding.requestRebind, public here for the screen that holds this binding. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }
}
