/*
 * Binds a pending-ticket layout that has no variables or binding expressions. The constructor maps
 * seven slots, passes the text view in slot 5 to the parent and registers the binding on its root.
 * The dirty flag only tracks whether the first, empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class TicketPendingBinding extends LabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // All six id-only views are listed so mapBindings fills slots 1 to 6; slot 0 is the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingPaymentCl, 1);
        sViewsWithIds.put(R.id.ticketPendingLoaderIv, 2);
        sViewsWithIds.put(R.id.ticketPendingTv1, 3);
        sViewsWithIds.put(R.id.ticketPendingTv2, 4);
        sViewsWithIds.put(R.id.iUnderstandTv, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    /**
     * The constructor's invalidateAll replaces this starting value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public TicketPendingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private TicketPendingBinding(View root, Object[] bindings) {
        // Only slot 5 is handed to the parent; the other views are cast from their slots in the
        // lines below.
        super(null, root, (TextView) bindings[5]);
        Guideline guideline = (Guideline) bindings[6];
        ConstraintLayout loadingPaymentCl = (ConstraintLayout) bindings[1];
        ImageView ticketPendingLoaderIv = (ImageView) bindings[2];
        TextView ticketPendingTv1 = (TextView) bindings[3];
        TextView ticketPendingTv2 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to write, so a pass only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
