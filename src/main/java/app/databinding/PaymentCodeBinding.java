/*
 * Binds a row that shows a waiting-payment countdown: count and maxCount are formatted into one
 * string resource and written to the counter text. Each setter stores its value, marks its own
 * dirty bit, notifies observers and requests a rebind. executeBindings reads the flags once and
 * redraws the text when any relevant bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;


public final class PaymentCodeBinding extends CounterBaseBinding  {

    /**
     * Slots 2 to 5 are mapped by id; slot 0 is the root and slot 1 the counter text passed to the
     * superclass.
     */
    public static final SparseIntArray paymentCodeViewIds;
    static {
        paymentCodeViewIds = new SparseIntArray();
        paymentCodeViewIds.put(R.id.ivTime, 2);
        paymentCodeViewIds.put(R.id.tvDash, 3);
        paymentCodeViewIds.put(R.id.tvCode, 4);
        paymentCodeViewIds.put(R.id.ivChevron, 5);
    }

    // bindings
    public long mDirtyFlags = -1L;

    public PaymentCodeBinding(View root) {
        // 6 is the root, the counter text and the four id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, paymentCodeViewIds));
    }
    private  PaymentCodeBinding(View root
            , @NonNull Object[] bindings) {
        super(null, root, (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.counterText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x2 count, 0x4 maxCount, 0x8 full invalidate.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        Integer maxCount = mMaxCount;
        String counterTextJavaLangStringResourcesGetStringRStringTrueMoneyWalletWaitingPaymentTimerCountMaxCount = null;
        // 0xe is 0x2 | 0x4 | 0x8, so any setter or invalidateAll reformats; for example, count 30
        // and maxCount 60 are both passed to String.format with the resource string, whichever of
        // them changed.
        if ((dirtyFlags & 0xeL) != 0) {
            counterTextJavaLangStringResourcesGetStringRStringTrueMoneyWalletWaitingPaymentTimerCountMaxCount = String.format(this.counterText.getResources().getString(R.string.true_money_wallet_waiting_payment_timer), count, maxCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setText(this.counterText, counterTextJavaLangStringResourcesGetStringRStringTrueMoneyWalletWaitingPaymentTimerCountMaxCount);
        }
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        // Stored before the flag is set, so the rebind this call requests reads the new value.
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public final void setMaxCount(@Nullable Integer maxCount) {
        // Same order as setCount, with bit 0x4.
        this.mMaxCount = maxCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
