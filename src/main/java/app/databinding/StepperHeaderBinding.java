/*
 * Binds a header that has a back image, a stepper and one label. The constructor maps four slots,
 * keeps the ConstraintLayout root in its own field, clears tags and calls invalidateAll(), which
 * sets bit 2. executeBindings() copies and clears the flags, pads the root when bit 2 is set, and
 * passes null text to the label when any bit in mask 3 is set. In this class only invalidateAll()
 * sets a bit, so every rebind does both.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.mgen.StepperNavigationView;

import app.common2.ViewAnimator;
import app.binding.adapter.TextBindingAdapters;

public final class StepperHeaderBinding extends SingleLabelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The invalidateAll() call in the constructor replaces this -1 with 2.
     */
    public long _dirty = -1L;
    public final ConstraintLayout root;

    static {
        // These ids place the back image and the stepper in slots 2 and 3, which gives
        // mapBindings() four slots in all.
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.stepper, 3);
    }

    public StepperHeaderBinding(View v) {
        this(v, ViewDataBinding.mapBindings(null, v, 4, null, viewIdMap));
    }

    private StepperHeaderBinding(View v, Object[] ids) {
        super(null, v, (TextView) ids[1]);
        ImageView ivBack = (ImageView) ids[2];
        StepperNavigationView stepper = (StepperNavigationView) ids[3];

        // Slot 0 is the top view mapped from the root.
        this.root = (ConstraintLayout) ids[0];
        this.root.setTag(null);
        this.label.setTag(null);

        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            localDirty = this._dirty;
            this._dirty = 0L;
        }
        long labelDirty = 3L & localDirty;
        if ((localDirty & 2L) != 0L) {
            ViewAnimator.applyPadding(this.root, true, false);
        }

        if (labelDirty != 0L) {
            // The label receives null on each rebind, because no variable feeds it.
            TextBindingAdapters.setText(this.label, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this._dirty != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this._dirty = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }
}
