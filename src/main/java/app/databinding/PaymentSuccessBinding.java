/*
 * Binds an order confirmation model and a confirmed flag to a payment result screen. Bit 1 or 8
 * drives the payment block: price in hundredths, card number grouped in fours, payment type and
 * transaction id. Bit 4 or 8 drives the button text and the summary and footer visibility, and bit
 * 8 alone, set only by invalidateAll(), runs the detail layout's entrance animation. Flags are
 * read and zeroed under the lock at the start of each pass, and setConfirmed() ORs in bit 4 before
 * requesting a rebind.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common2.ViewAnimator;
import app.ui.text.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;

public final class PaymentSuccessBinding extends OrderConfirmBinding {

    /**
     * Ids for views found by id rather than by tag, placed at slots 10 to 20 of the 21-slot array.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 8.
     */
    public long dirtyFlags = -1L;


    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.nestedScrollView, 10);
        VIEW_ID_TO_INDEX.put(R.id.clContent, 11);
        VIEW_ID_TO_INDEX.put(R.id.ivCheck, 12);
        VIEW_ID_TO_INDEX.put(R.id.tvHeadingMsg, 13);
        VIEW_ID_TO_INDEX.put(R.id.constraintLayout, 14);
        VIEW_ID_TO_INDEX.put(R.id.tvPaymentTypeTitle, 15);
        VIEW_ID_TO_INDEX.put(R.id.tvAmountTitle, 16);
        VIEW_ID_TO_INDEX.put(R.id.pbLoading, 17);
        VIEW_ID_TO_INDEX.put(R.id.tvMembershipPendingDescriptionTitle, 18);
        VIEW_ID_TO_INDEX.put(R.id.tvMembershipPendingDescription, 19);
        VIEW_ID_TO_INDEX.put(R.id.bgNext, 20);
    }

    public PaymentSuccessBinding(View view) {
        // One mapBindings walk fills 21 slots; the base receives slots 0 to 9 plus 17 and 20, and
        // the remaining id-mapped slots are only read locally.
        this(view, ViewDataBinding.mapBindings(null, view, 21, null, PaymentSuccessBinding.VIEW_ID_TO_INDEX));
    }

    // The views are mapped once and then handed to the base binding.
    private PaymentSuccessBinding(View view, Object[] bindings) {
        super(null, view,
                (View) bindings[20],
                (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ComposeView) bindings[17],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[3]
        );
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[11];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[14];
        ImageView check = (ImageView) bindings[12];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[10];
        TextView amountTitle = (TextView) bindings[16];
        TextView heading_msg = (TextView) bindings[13];
        TextView membershipDescription = (TextView) bindings[19];
        TextView membershipDescriptionTitle = (TextView) bindings[18];
        TextView paymentTypeTitle = (TextView) bindings[15];

        // Clearing the tags on the bound views removes the markers used by mapBindings.
        confirmButton.setTag(null);
        summaryLayout.setTag(null);
        detailLayout.setTag(null);
        footerLayout.setTag(null);

        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        labelFour.setTag(null);
        labelFive.setTag(null);
        labelSix.setTag(null);

        // Registers the binding on the root for DataBindingUtil.getBinding().
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long j;
        double price = 0;
        String type = null, transactionId = null;
        MGenOrderConfirmModel orderModel;
        PaymentInfoModel payment = null;
        Boolean isConfirmed;

        String btnText = null;
        boolean showFooter = false;

        CardModel card = null;
        String cardNumber = null, cardBrand = null;

        boolean transactionEmpty = false;

        // Zeroing under the lock lets a setConfirmed() call during this pass keep bit 4 for the
        // next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        orderModel = this.orderModel;
        isConfirmed = this.isConfirmed;

        // Mask 9 is bit 1 or bit 8 from invalidateAll(). With a null model, price stays 0 and every payment
        // value stays null.
        if ((j & 9L) != 0) {
            if (orderModel != null) {
                price = orderModel.getPrice();
                payment = orderModel.getPayment();
            }
            // Price is divided by 100 after the null check, so a null model still yields 0; for
            // example, 12950 becomes 129.5 before setTotalPriceText receives it.
            price /= 100;
            // Type, transaction id and card stay null when the model carries no payment.
            if (payment != null) {
                type = payment.getType();
                transactionId = payment.getTransactionId();
                card = payment.getCard();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing transaction id and an
            // empty one are treated alike.
            transactionEmpty = TextUtils.isEmpty(transactionId);
            if (card != null) {
                cardNumber = card.getNumber();
                // cardBrand holds the card's funding value, which setPaymentMethodLabel later
                // receives alongside the type.
                cardBrand = card.getFunding();
            }

            // Group the card number in blocks of four characters.
            StringBuilder sb = new StringBuilder();

            if (cardNumber != null) {
                for (int i = 0, cardNumberLength = cardNumber.length(); i < cardNumberLength; i++) {
                    // A space goes before each index divisible by four except 0; for example,
                    // "12345678" becomes "1234 5678" and "123456" becomes "1234 56".
                    if (i > 0 && i % 4 == 0) {
                        sb.append(" ");
                    }
                    sb.append(cardNumber.charAt(i));
                }
            }
            // A null card number leaves the builder empty, so labelTwo receives "" rather than
            // null.
            cardNumber = sb.toString();
            ViewExtensionsKt.requireNonNullValue(cardNumber, "toString(...)");
        }

        // Mask 12 is bit 4 from setConfirmed or bit 8 from invalidateAll().
        if ((j & 12L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as not confirmed.
            boolean confirm = ViewDataBinding.safeUnbox(isConfirmed);
            if ((j & 12L) != 0) {
                if (confirm) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }
            // The button text is the same string resource on every pass; only the visibility
            // values depend on the flag.
            btnText = confirmButton.getResources().getString(R.string.payment_success_btn_next);
            // showFooter is true for a null or false flag and false for true.
            showFooter = !confirm;
        }

        if ((j & 12L) != 0) {
            TextViewBindingAdapter.setText(confirmButton, btnText);
            // The summary gets the boxed Boolean itself, null included, while the footer gets the
            // unboxed inverse.
            BindingAdapters.setVisibility(summaryLayout, isConfirmed);
            BindingAdapters.setVisibility(footerLayout, showFooter);
        }
        // The detail animation runs only on a invalidateAll() pass, not when setConfirmed alone changes.
        if ((j & 8L) != 0) {
            // Both true arguments are passed on each invalidateAll() pass, so a later
            // invalidateAll() runs the animation again.
            ViewAnimator.animateVisibility(detailLayout, true, true);
        }
        if ((j & 9L) != 0) {
            ViewExtensionsKt.setTotalPriceText(labelOne, price);
            // labelTwo first gets its card-or-cash visibility from the type and then the grouped
            // card number as text.
            ViewExtensionsKt.setCardOrCashVisibility(labelTwo, type);

            TextViewBindingAdapter.setText(labelTwo, cardNumber);
            ViewExtensionsKt.setCardOrCashVisibility(labelThree, type);
            ViewExtensionsKt.setPaymentMethodLabel(labelFour, type, cardBrand);

            TextViewBindingAdapter.setText(labelFive, transactionId);
            // The same empty-transaction flag drives both labelFive and labelSix visibility.
            BindingAdapters.setVisibilityFlag(labelFive, transactionEmpty);
            BindingAdapters.setVisibilityFlag(labelSix, transactionEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8, which falls within masks 9 and 12 and the animation
            // check, so one pass rebinds everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are handled, so a field change never marks the screen dirty.
        return false;
    }

    @Override
    public final void setConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
        synchronized (this) {
            // Bit 4 only reaches the button and visibility block; the payment values are not
            // recomputed for it.
            this.dirtyFlags |= 4L;
        }
        // Listeners for property id 66 are notified before the rebind is requested.
        notifyPropertyChanged(66);
        requestRebind();
    }

}
