/*
 * Wraps a fixed empty ticket layout: the constructor maps its views, clears the root's binding
 * tag, tags the root with this binding and calls invalidateAll(), after which the binding has
 * nothing to write.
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
 * A static empty state with no bound values, so executeBindings() only clears the flags and nothing marks them
 * again.
 */
public final class EmptyTicketBinding extends PlaceholderBinding {
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.ivTicket, 1);
        EmptyTicketBinding.VIEW_IDS.put(R.id.tvNoTicket, 2);
        EmptyTicketBinding.VIEW_IDS.put(R.id.tvNoTicketDesc, 3);
    }

    public EmptyTicketBinding(final View view) {
        // Four slots and no includes.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, EmptyTicketBinding.VIEW_IDS));
    }

    private EmptyTicketBinding(final View view, final Object[] bindings) {
        super(0, view, null);
        // Starts with every bit set; invalidateAll() then replaces the value with 0x1.
        this.dirtyFlags = -1L;
        final ImageView ivTicket = (ImageView)bindings[1];
        final TextView tvNoTicket = (TextView)bindings[2];
        final TextView tvNoTicketDesc = (TextView)bindings[3];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding in the root's dataBinding tag, so it can be looked up from the view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Setting bit 0x1 makes hasPendingBindings() report pending work until the first executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so every field change is ignored and triggers no rebind.
        return false;
    }
}
