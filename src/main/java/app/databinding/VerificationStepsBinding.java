/*
 * Binds a layout with ten mapped views in a root ConstraintLayout. None of them is bound to data,
 * so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

public final class VerificationStepsBinding extends IndexedBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Every bit starts set, so a rebind is pending before the first pass.
     */
    public long dirtyFlags = -0x1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvOnStartVerificationTitle, 1);
        viewIdMap.put(R.id.tvStepTitle, 2);
        viewIdMap.put(R.id.stepGuideline, 3);
        viewIdMap.put(R.id.ivFirstStep, 4);
        viewIdMap.put(R.id.tvStepOneSubtitle, 5);
        viewIdMap.put(R.id.tvStepOneTitle, 6);
        viewIdMap.put(R.id.ivSecondStep, 7);
        viewIdMap.put(R.id.tvStepTwoSubtitle, 8);
        viewIdMap.put(R.id.tvStepTwoTitle, 9);
        viewIdMap.put(R.id.tvNext, 10);
    }

    public VerificationStepsBinding(View rootView) {
        // The 11 slots are the root plus the ten ids in viewIdMap.
        this(rootView, mapBindings(null, rootView, 11, null, viewIdMap));
    }

    private VerificationStepsBinding(View rootView, Object[] bindings) {
        // The superclass receives null for its view argument.
        super(0, rootView, null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so the data binding library can find it.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on the flag. Clearing it makes hasPendingBindings return false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
