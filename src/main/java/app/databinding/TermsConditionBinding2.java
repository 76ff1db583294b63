/*
 * Binds a terms and conditions sheet with no variables. Views are located into a ten-slot array
 * and most are handed to the base class, and the rebind pass only clears the dirty flag.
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

public final class TermsConditionBinding2 extends BaseBinding  {

    /**
     * Each child view is found by id; only slot 0, the root ConstraintLayout, is located by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.leftGuideline, 1);
        sViewsWithIds.put(R.id.rightGuideline, 2);
        sViewsWithIds.put(R.id.viewBar, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.tvTermsCondition, 5);
        sViewsWithIds.put(R.id.tvSendByEmail, 6);
        sViewsWithIds.put(R.id.tvTermAndConidtionData, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvAgree, 9);
    }

    public TermsConditionBinding2(View root) {
        // Ten slots cover the root at slot 0 and the nine ids mapped above.
        this(null, root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private TermsConditionBinding2(Object bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2, then 9, 8, 6, 7,
        // 5 and 3. Slots 1 and 4 are cast into locals below instead of being passed.
        super(bindingComponent, root
            , (Guideline) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        ImageView imgClose = (ImageView) bindings[4];
        Guideline leftGuideline = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
