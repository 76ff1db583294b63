/*
 * Builds the binding for a filter layout that has a toolbar, two chip groups with their labels and
 * an apply button. The public constructor collects the views into a slot array through viewIdMap,
 * passes them to the ChipFilterBinding2 superclass, tags the root and marks everything dirty. The
 * next executeBindings pass then calls ViewAnimator.applyInsetsPadding on contentLayout. The
 * single dirty bit, 0x1, is set by invalidateAll.
 */
package app.databinding;

import app.common2.ViewAnimator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;

/**
 * Filter screen with brand and system-type chip groups. Its only binding is the contentLayout show/hide
 * animation.
 */
public final class CinemaFilterBinding extends ChipFilterBinding2 {

    /**
     * Maps each layout view id to its index in the array that mapBindings fills; index 0 is the
     * root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.scCinemaFilter, 2);
        viewIdMap.put(R.id.brandTextView, 3);
        viewIdMap.put(R.id.brandChipGroup, 4);
        viewIdMap.put(R.id.systemTypeTextView, 5);
        viewIdMap.put(R.id.systemTypeChipGroup, 6);
        viewIdMap.put(R.id.applyButton, 7);
    }

    public CinemaFilterBinding(View rootView) {
        // The 8 slots are the root plus the seven ids in viewIdMap.
        this(rootView, mapBindings(null, rootView, 8, null, viewIdMap));
    }

    private CinemaFilterBinding(View rootView, Object[] bindings) {
        super(null, rootView, (Button) bindings[7], (ChipGroup) bindings[4], (ConstraintLayout) bindings[0], (ChipGroup) bindings[6], (Toolbar) bindings[1]);

        // The root slot is exposed as contentLayout.
        this.contentLayout.setTag(null);

        // Tags the root with this binding under R.id.dataBinding, which is where the data binding
        // library looks up the binding for a view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the clear happen together under the lock, so a bit set by another
            // thread after the snapshot stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x1 here, so the padding call runs on a full rebind.
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.contentLayout, true, true);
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
