package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

public final class PromoSeatTypeBinding extends ButtonRecyclerBinding {

    /**
     * Maps each layout view id to the slot of the bindings array that the private constructor
     * reads. Slot 0 has no id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.rvSeatType, 3);
        sViewsWithIds.put(R.id.btnApplyPromo, 4);
    }

    /**
     * Starts with all 64 bits set, so hasPendingBindings() reports pending changes until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public PromoSeatTypeBinding(View root) {
        // 5 is one more than the highest slot, 4, that the constructor below indexes.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PromoSeatTypeBinding(View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds and with these casts. btnApplyPromo is slot
        // 4, read as MaterialButton, and rvSeatType is slot 3, read as RecyclerView. A mismatch
        // throws ClassCastException.
        super(null, root, ((MaterialButton) bindings[4]), ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[3]));
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the root is tagged, so every field is assigned before invalidateAll() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Called after leaving the synchronized block, so requestRebind() runs without holding this instance's
        // lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
