/*
 * Binds a static no-ticket layout that has no variables. The constructor maps four slots: the
 * root, plus three views found through the id map built in the static block. invalidateAll() sets
 * a flag that executeBindings() only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class NoTicketBinding extends PaymentItemBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public NoTicketBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private NoTicketBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass just clears the flags. This makes
            // hasPendingBindings() false until invalidateAll() runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // The map is filled at class initialisation, before any constructor reads viewIds. Slots 1
        // to 3 hold the views with these ids and slot 0 holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ticketImageView, 1);
        viewIds.put(R.id.donotHaveTicketTextView, 2);
        viewIds.put(R.id.descDonotHaveTicketTextView, 3);
    }
}
