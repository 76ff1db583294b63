package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

public final class ItemDividerBindingImpl
extends SingleViewBinding {
    /**
     * Maps vDivider to slot 1. Slot 0 is the root, so the bindings array needs size 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vDivider, 1);
    }

    public ItemDividerBindingImpl(View view) {
        this(view, b4.q_2.i(view, 2, null, sViewsWithIds));
    }

    private ItemDividerBindingImpl(View view, Object[] bindings) {
        super(view, (View) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.g();
    }

    /**
     * There are no expressions to apply, so executing only clears the pending flags.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 1 is the only flag this binding uses.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
