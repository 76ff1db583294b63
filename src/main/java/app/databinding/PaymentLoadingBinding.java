/*
 * Static binding for the payment loading screen with no variables. The public constructor maps six
 * slots, hands the two text views in slots 3 and 4 to the parent, clears the root's binding tag,
 * registers itself on the view under R.id.dataBinding and calls invalidateAll; executeBindings
 * then only zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class PaymentLoadingBinding extends DualTextBinding {
    /**
     * All five views below the root are found by id; only loadingPaymentTv1 and loadingPaymentTv2
     * are kept, through the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.loadingPaymentCl, 1);
        sViewsWithIds.put(R.id.loadingPaymentPopCornIv, 2);
        sViewsWithIds.put(R.id.loadingPaymentTv1, 3);
        sViewsWithIds.put(R.id.loadingPaymentTv2, 4);
        sViewsWithIds.put(R.id.loadingPaymentLoader, 5);
    }

    public PaymentLoadingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private PaymentLoadingBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
