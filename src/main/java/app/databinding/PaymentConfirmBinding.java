/*
 * Binds the payment confirmation screen. An order supplies the total, payment type, card number
 * and transaction id shown in the text views, and a nullable isProcessing flag shows or hides the
 * loading include. Setters and include change callbacks OR bits into mDirtyFlags under the object
 * lock and call requestRebind(). executeBindings() snapshots and clears the bits, derives the
 * display values and writes only the views whose mask matches. Bit 0x40, set by invalidateAll()
 * from the constructor, is in every mask; the three includes (loading, price, promo) join the
 * pending check, invalidation, lifecycle and the rebind pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.ui.text.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

public final class PaymentConfirmBinding extends OrderConfirmBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;


    static {
        // Has 20 slots: layout positions 0..11 plus the id-only views at 12..19.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // Places two includes under slot 0, landing in slots 10 and 11. One more sits under slot 2
        // and lands in slot 9.
        INCLUDES.setIncludes(
                0,
                new String[]{"payment_loader", "pending_ticket_layout"},
                new int[]{10, 11},
                new int[]{R.layout.payment_loader, R.layout.pending_ticket_layout});
        INCLUDES.setIncludes(
                2,
                new String[]{"loading_overlay"},
                new int[]{9},
                new int[]{R.layout.loading_overlay});
        // Lists views that have an id but no binding expression. mapBindings stores them at the
        // given slots so the base class still receives them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nestedScrollView, 12);
        VIEW_IDS.put(R.id.ivCheck, 13);
        VIEW_IDS.put(R.id.tvHeadingMsg, 14);
        VIEW_IDS.put(R.id.constraintLayout, 15);
        VIEW_IDS.put(R.id.tvPaymentTypeTitle, 16);
        VIEW_IDS.put(R.id.tvAmountTitle, 17);
        VIEW_IDS.put(R.id.bgNext, 18);
        VIEW_IDS.put(R.id.btnNext, 19);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll() call then replaces this with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout root, is kept here because the base class takes no field for it. Its
     * inset padding is applied on the full pass.
     */
    public final ConstraintLayout constraintLayoutRoot;
    /** ivBack, the screen's close button (looked up by id: it has no binding slot). */
    public final ImageView closeButton;


    public PaymentConfirmBinding(@NonNull final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 20, INCLUDES, VIEW_IDS));
    }


    // Receives the layout's views, mapped once by the public constructor.
    private PaymentConfirmBinding(final View root, final Object[] bindings) {
        super(
                null,
                root,
                (View) bindings[18],
                (MaterialButton) bindings[19],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (LoadingOverlayBinding) bindings[9],
                (DualTextBinding) bindings[10],
                (LabelBinding) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[4]
        );
        this.summaryLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Each include is made a child binding, so its rebind requests go through this binding.
        ViewDataBinding viewDataBinding = this.loadingInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.priceInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.constraintLayoutRoot = (ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        this.closeButton = root.findViewById(R.id.ivBack);
        ViewDataBinding viewDataBinding3 = this.promoInclude;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.seatText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any of the three includes with pending work also counts; the || stops at the first one
        // that has some.
        return loadingInclude.hasPendingBindings() ||
                priceInclude.hasPendingBindings() ||
                promoInclude.hasPendingBindings();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every mask in executeBindings() includes it.
            mDirtyFlags = 64L;
        }
        loadingInclude.invalidateAll();
        priceInclude.invalidateAll();
        promoInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        // Field ids 0, 1 and 2 are the loading, price and promo includes, mapped to bits 0x1, 0x2
        // and 0x4.
        switch (field) {
            case 0:
                return onChangeLoadingInclude((LoadingOverlayBinding) object, fieldId);
            case 1:
                return onChangePriceInclude((DualTextBinding) object, fieldId);
            case 2:
                return onChangePromoInclude((LabelBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangePromoInclude(final LabelBinding overlayInclude,
                                         final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x1, 0x2 and 0x4 are in none of executeBindings()'s masks. An include
                // change only marks this binding pending, and the include itself is rebound
                // through executeBindingsOn().
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangePriceInclude(final DualTextBinding overlayInclude,
                                         final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    // Field id 0 means that every property of the include changed.
    private boolean onChangeLoadingInclude(final LoadingOverlayBinding overlayInclude,
                                           final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long fieldMask;
        synchronized (this) {
            fieldMask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Locals start empty, so a null order, payment or card leaves the later values unset. For
        // example, a null order gives a total of 0.0, no txId and isEmptyPayment true.
        OrderConfirmModel order = this.order;
        double totalPrice = 0.0;
        PaymentInfoModel payment = null;
        String type = null;
        String txId = null;
        String funding = null;
        String number = null;
        String number2 = null;
        CardModel card = null;
        boolean isEmptyPayment = false;
        Boolean isProcessing = this.isProcessing;
        if ((fieldMask & 0x48L) != 0L) {
            if (order != null) {
                totalPrice = order.getPrice();
                payment = order.getPayment();
            }
            // Divides the price by 100, so 25000 becomes 250.0. It runs outside the null check, so
            // a null order still yields 0.0.
            totalPrice = totalPrice / 100.0;
            if (payment != null) {
                type = payment.getType();
                txId = payment.getTransactionId();
                card = payment.getCard();
            }
            // TextUtils.isEmpty is true for null or "", so a missing payment or transaction id
            // sets isEmptyPayment.
            isEmptyPayment = TextUtils.isEmpty(txId);
            if (card != null) {
                number = card.getNumber();
                funding = card.getFunding();
            }
            // Groups the card number into blocks of four characters.
            StringBuilder ccNumber = new StringBuilder();
            if (number != null) {
                int ccNumberLen = number.length();
                int i = 0;
                // Puts a space before every fourth character after the first. For example,
                // "1234567890" becomes "1234 5678 90", and a null number yields "".
                while (i < ccNumberLen) {
                    if (i > 0 && i % 4 == 0)
                        ccNumber.append(" ");
                    ccNumber.append(number.charAt(i));
                    i++;
                }
            }
            number2 = ccNumber.toString();
        }

        // Inset padding depends on no bound value, so it is applied only on the full pass.
        if ((fieldMask & 0x40L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.footerLayout, true, false);
            ViewAnimator.applyInsetsPadding(this.constraintLayoutRoot, true, true);
        }
        // Mask 0x60 means bit 0x20 from setProcessing() or the full pass.
        if ((fieldMask & 0x60L) != 0L) {
            BindingAdapters.setVisible(this.loadingInclude.getRoot(), isProcessing);
        }
        // Mask 0x48 means bit 0x8 or the full pass. All order-derived views are written together
        // from the locals computed above.
        if ((fieldMask & 0x48L) != 0L) {
            ViewExtensionsKt.setTotalPriceText(titleText, totalPrice);
            ViewExtensionsKt.setCardOrCashVisibility(dateText, type);
            TextViewBindingAdapter.setText(dateText, number2);
            ViewExtensionsKt.setCardOrCashVisibility(timeText, type);
            ViewExtensionsKt.setPaymentMethodLabel(seatText, type, funding);
            TextViewBindingAdapter.setText(priceText, txId);
            // priceText and totalText both receive isEmptyPayment, so they switch together on
            // whether a transaction id exists.
            BindingAdapters.setGone(priceText, isEmptyPayment);
            BindingAdapters.setGone(totalText, isEmptyPayment);
        }
        // Includes are rebound after this binding's own views, within the same pass.
        executeBindingsOn(loadingInclude);
        executeBindingsOn(priceInclude);
        executeBindingsOn(promoInclude);
    }


    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each include observes under the same lifecycle owner as this binding.
        loadingInclude.setLifecycleOwner(owner);
        priceInclude.setLifecycleOwner(owner);
        promoInclude.setLifecycleOwner(owner);
    }


    @SuppressWarnings("boxing")
    @Override
    public final void setProcessing(
            @Nullable final Boolean processing) {
        // Stored before the bit is set, so the pass triggered below reads the new value.
        isProcessing = processing;
        synchronized (this) {
            // The bit is set before requestRebind(), so the pass that requestRebind() may start sees it.
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setIsProcessing(@Nullable final Boolean isProcessing) {
        // Delegates, so both setter names share one bit and one notification.
        setProcessing(isProcessing);
    }
}
