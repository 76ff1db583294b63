/*
 * Abstract binding for the ticket summary screen. It holds the screen's views, an included loading
 * overlay and the order values: summary model, prices, discounts, flags, contact form, payment
 * method and user type. The constructor stores each view in its layout slot and again under the
 * fragment's name, so both names reach the same view. The discount accessors and setSeatSelection
 * route through abstract setters and rebindFields, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.ui.custom.SeatRowLayout;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.TicketSummaryModel;
import contact.ContactFormState;
import app.model.state2.PairState;
import user.UserType;

public abstract class TicketSummaryBinding2 extends ViewDataBinding {
    /**
     * Assigning these fields directly calls no setter and requests no rebind.
     */
    public ContactFormState contactForm;
    public String errorMessage;
    public Boolean isMPassVisible;
    public Boolean loadingFlag;
    public Boolean termsAccepted;
    public TicketSummaryModel ticketSummary;
    public Double totalPrice;
    public final ImageView arrowImage;
    public final ConstraintLayout couponLayout;
    public final TextInputEditText couponInput;
    public final TextInputLayout couponInputLayout;
    public final TextView cinemaText;
    public final ImageView closeImage;
    public final TextView dateText;
    public final TextView discountText;
    public final ConstraintLayout summaryLayout;
    public final LoadingOverlayBinding loadingBinding;
    public final TextView formatText;
    public final ImageView iconImage;
    public final TextView seatCountText;
    public final RecyclerView seatRecycler;
    public final SeatRowLayout seatRowLayout;
    /**
     * Twenty generic labels, kept in constructor order; labelText15 also serves as btnContinue.
     */
    public final TextView labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13, labelText14, labelText15, labelText16, labelText17, labelText18, labelText19, labelText20;
    public final ImageView logoImage;
    public final TextView movieText;
    public final ConstraintLayout paymentLayout;
    public final TextView priceText;
    public final TextView roomText;
    public final TextView timeText;
    public final ConstraintLayout ticketLayout;
    public final ConstraintLayout totalLayout;
    public final TextView totalText;
    public final RecyclerView addonRecycler;
    public final RecyclerView ticketRecycler;
    public final MaterialSwitch memberSwitch;
    public final TextView emptyText;
    public final View divider;

    // The views under the names TicketSummaryFragment gives them (the same views as the slots above).
    /** Opens the payment methods; enabled while the contact e-mail is valid (cinemaText). */
    public final View btnPayment;
    /** Shown when the seats can be reserved and paid later (labelText15). */
    public final View btnContinue;
    /** The apply-discount row (btnApplyDiscount, summaryLayout). */
    public final View btnAddPromotion;
    /** The apply-discount row's text and arrow (tvApplyDiscount, ivChevronForward), set by the layout's binding. */
    public View btnAddVoucher;
    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public View btnAddCoupon;
    /** The contact e-mail and its layout (couponInput, couponInputLayout). */
    public final TextInputEditText etEmail;
    /**
     * tilEmail and btnContact hold the same couponInputLayout, so a listener set through either
     * name lands on the same view.
     */
    public final TextInputLayout tilEmail;
    public final View btnContact;
    /** The back arrow (ivBack, arrowImage): back to the seat map to change the seats. */
    public final View btnChangeSeats;
    /** The applied promotions, coupons and vouchers (rvAppliedPromo, rvAppliedCoupon, rvAppliedVoucher). */
    public final RecyclerView rvPromotions;
    public final RecyclerView rvCoupons;
    public final RecyclerView rvVouchers;
    /** Whether the order can take discounts at all (the view model's BooleanState). */
    public boolean hasDiscountFlag;

    /**
     * No method here reads or writes mCoupon; getCouponState returns contactForm instead.
     */
    public ContactFormState mCoupon;

    /**
     * Read by getPromotionDiscount; nothing in this class assigns it directly.
     */
    public Double discount;

    public Boolean mEnabled;

    public Boolean isMember;

    public Boolean isOnlinePayment;

    public PairState paymentMethod;

    public Boolean mStatefield;

    /**
     * Read by getCouponDiscount.
     */
    public Double subtotal;

    public TicketSummaryModel mSummary;

    public Boolean mSwitchToggle;

    public String mSystemError;

    public Double mTotal;

    public UserType userType;

    public TicketSummaryBinding2(Object component, View view, SeatRowLayout seatRowLayout, ConstraintLayout summaryLayout, ConstraintLayout couponLayout, ConstraintLayout paymentLayout, ConstraintLayout ticketLayout, ConstraintLayout totalLayout, TextInputEditText couponInput, View divider, ImageView logoImage, ImageView iconImage, ImageView arrowImage, ImageView closeImage, LoadingOverlayBinding loadingBinding, TextView emptyText, RecyclerView ticketRecycler, RecyclerView addonRecycler, RecyclerView seatRecycler, MaterialSwitch memberSwitch, TextInputLayout couponInputLayout, TextView seatCountText, TextView priceText, TextView dateText, TextView timeText, TextView cinemaText, TextView movieText, TextView formatText, TextView roomText, TextView totalText, TextView discountText, TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5, TextView labelText6, TextView labelText7, TextView labelText8, TextView labelText9, TextView labelText10, TextView labelText11, TextView labelText12, TextView labelText13, TextView labelText14, TextView labelText15, TextView labelText16, TextView labelText17, TextView labelText18, TextView labelText19, TextView labelText20) {
        // 2: this binding observes two local fields for changes.
        super(component, view, 2);
        this.seatRowLayout = seatRowLayout;
        this.summaryLayout = summaryLayout;
        this.couponLayout = couponLayout;
        this.paymentLayout = paymentLayout;
        this.ticketLayout = ticketLayout;
        this.totalLayout = totalLayout;
        this.couponInput = couponInput;
        this.divider = divider;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.loadingBinding = loadingBinding;
        this.emptyText = emptyText;
        this.ticketRecycler = ticketRecycler;
        this.addonRecycler = addonRecycler;
        this.seatRecycler = seatRecycler;
        this.memberSwitch = memberSwitch;
        this.couponInputLayout = couponInputLayout;
        this.seatCountText = seatCountText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.cinemaText = cinemaText;
        this.movieText = movieText;
        this.formatText = formatText;
        this.roomText = roomText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
        this.labelText17 = labelText17;
        this.labelText18 = labelText18;
        this.labelText19 = labelText19;
        this.labelText20 = labelText20;
        // From here on, each view is stored a second time under the fragment's name; the slot
        // fields above keep the same objects.
        this.btnPayment = cinemaText;
        this.btnContinue = labelText15;
        this.btnAddPromotion = summaryLayout;
        this.etEmail = couponInput;
        this.tilEmail = couponInputLayout;
        this.btnContact = couponInputLayout;
        this.btnChangeSeats = arrowImage;
        this.rvPromotions = addonRecycler;
        this.rvCoupons = ticketRecycler;
        // The slot names and fragment names pair up crosswise: addonRecycler holds promotions,
        // ticketRecycler coupons, and seatRecycler vouchers.
        this.rvVouchers = seatRecycler;
    }

    /**
     * Rebinds the values set straight into the fields above (ticketSummary, discounts, flags,
     * contactForm) and observes the contact form; the Kotlin screen assigns the fields.
     */
    public abstract void rebindFields();

    // The discount rows under the names the fragment sets: promotions (labelText19's row), vouchers
    // (formatText's row) and coupons (labelText1's row).
    public final Double getPromotionDiscount() {
        // Reads discount. The matching setter goes through setTotalPrice, so the field a write
        // reaches depends on the subclass's setTotalPrice.
        return this.discount;
    }

    public final void setPromotionDiscount(Double value) {
        setTotalPrice(value);
    }

    public final Double getVoucherDiscount() {
        // Reads totalPrice; writes go through setSubtotal.
        return this.totalPrice;
    }

    public final void setVoucherDiscount(Double value) {
        setSubtotal(value);
    }

    public final Double getCouponDiscount() {
        // Reads subtotal; writes go through setDiscount.
        return this.subtotal;
    }

    public final void setCouponDiscount(Double value) {
        setDiscount(value);
    }

    /** The signed-in user's type, which shows the member icon. */
    public final UserType getSeatSelection() {
        // Returns userType, the field that setSeatSelection writes.
        return this.userType;
    }

    public final void setSeatSelection(UserType value) {
        this.userType = value;
        // Calls rebindFields right after storing, so the new user type is applied without a
        // separate setter.
        rebindFields();
    }

    /** The contact form the user's stored phone and e-mail go into. */
    public final ContactFormState getCouponState() {
        // Returns contactForm, not mCoupon.
        return this.contactForm;
    }

    public final boolean getHasDiscount() {
        return this.hasDiscountFlag;
    }

    public final void setHasDiscount(boolean value) {
        // Only stores the flag; it calls neither rebindFields nor requestRebind.
        this.hasDiscountFlag = value;
    }

    /**
     * Implemented by subclasses; setCouponDiscount forwards here.
     */
    public abstract void setDiscount(Double discount);

    /**
     * Implemented by subclasses; setVoucherDiscount forwards here.
     */
    public abstract void setSubtotal(Double subTotal);

    public abstract void setTicketSummary(TicketSummaryModel ticketSummaryModel);

    /**
     * Implemented by subclasses; setPromotionDiscount forwards here.
     */
    public abstract void setTotalPrice(Double total);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
