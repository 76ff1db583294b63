/*
 * Binds the kiosk QR code layout, keeping only the return-to-discounts button, which it hands to
 * the superclass. The indicator, title and description are mapped but not stored. Construction
 * maps the tree once, clears the root's tag, tags the root with this binding and calls
 * invalidateAll, which sets the dirty flag to 1 and requests a rebind. executeBindings has no
 * expressions to apply and only resets the flag, so hasPendingBindings is true from construction
 * until the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

/**
 * Kiosk QR code screen binding with indicator, title, description and a return-to-discounts button.
 */
public final class FenleBexCodeBinding2 extends ButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivIndicator, 1);
        sViewsWithIds.put(R.id.tvFenleBexCodeTitle, 2);
        sViewsWithIds.put(R.id.tvFenleBexCodeDescription, 3);
        sViewsWithIds.put(R.id.btnReturnToDiscounts, 4);
    }

    public long dirtyFlags = -1L;

    public FenleBexCodeBinding2(View view) {
        // There are five slots: 0 is the root, and 1 to 4 come from sViewsWithIds.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private FenleBexCodeBinding2(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int variableId) {
        return false;
    }
}
