/*
 * Concrete binding for a calendar header layout. It maps the header's views by id, hands the root
 * container and one mapped view to ContainerBaseBinding, and keeps a dirty-flag word. No variable
 * is bound, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class CalendarHeaderBinding extends ContainerBaseBinding  {

    /**
     * Maps view ids to slots of the bindings array: slot 0 is the root, slots 1 to 4 the
     * month-year, background, day and date views.
     */
    public static final SparseIntArray calendarHeaderViewIds;
    static {
        calendarHeaderViewIds = new SparseIntArray();
        calendarHeaderViewIds.put(R.id.tvMonthYear, 1);
        calendarHeaderViewIds.put(R.id.vBackground, 2);
        calendarHeaderViewIds.put(R.id.tvDay, 3);
        calendarHeaderViewIds.put(R.id.tvDate, 4);
    }

    // bindings
    public long mDirtyFlags = -1L;

    public CalendarHeaderBinding(View root) {
        // 5 is the slot count: the root plus the four id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, calendarHeaderViewIds));
    }
    private  CalendarHeaderBinding(View root
            , @NonNull Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and hasPendingBindings reports true until
                // executeBindings sets the word back to 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
