/*
 * Binding for a layout with an icon and a message text that carries no data. The constructor maps
 * three slots, the root plus the two ids in VIEW_IDS, and keeps none of them in fields. The
 * dirty-flag methods keep the pending-bindings contract even though there is nothing to draw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

/**
 * A static layout with no bound data, so executeBindings() only clears the flags.
 */
public final class LocationPermissionBinding extends ItemBindingBase {
    /**
     * Maps the icon and the message to slots 1 and 2; slot 0 is the root, which needs no id entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ivLocation, 1);
        VIEW_IDS.put(R.id.tvLocationMessage, 2);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; no view reads it, so it only drives hasPendingBindings().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LocationPermissionBinding(View view) {
        // 3 is the slot count, with a null binding component and no included layouts.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private LocationPermissionBinding(View view, Object[] bindings) {
        super(0, view, null);
        ImageView locationIcon = (ImageView) bindings[1];
        TextView locationMessage = (TextView) bindings[2];
        // invalidateAll() right below overwrites this, leaving bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with R.id.dataBinding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
