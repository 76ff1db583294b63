/*
 * Binding for a titled drop-down: a title text and a spinner under a constraint root. Nothing is
 * bound by expression, and executeBindings only clears the flags, so each pass leaves the views as
 * they are. The spinner and title are handed to the base class and also kept in this class's own
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class SpinnerItemBinding extends BaseContainerBinding
{
    /**
     * tvTitle and spOptions are found by id into slots 1 and 2, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds  = new SparseIntArray();
    /**
     * The initializer sets all bits. It runs before the constructor body, where invalidateAll() then replaces
     * them with 1.
     */
    public              long           dirtyFlags     = -1;

    /** The drop-down's options. */
    public final AppCompatSpinner spinner;

    /** The drop-down's title above the options. */
    public final TextView titleText;

    static {
        int i = 1;
        viewIds.put(R.id.tvTitle, i);
        viewIds.put(R.id.spOptions, 2);
    }

    public SpinnerItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private SpinnerItemBinding(View view, final Object[] objArr) {
        super(null, view, (AppCompatSpinner) objArr[2], (TextView) objArr[1]);
        this.spinner = (AppCompatSpinner) objArr[2];
        this.titleText = (TextView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tags the root, then invalidateAll sets bit 1, so hasPendingBindings reports true until
        // the first pass clears it.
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
