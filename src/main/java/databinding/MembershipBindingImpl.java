/*
 * Binds fragment_membership's layout: the constructor maps the root and cvContent into a two-slot
 * array, passes cvContent up to ComposeHostBinding, and tags the root with this binding. The
 * layout has no variables or observed fields, so the single dirty bit that invalidateAll sets only
 * marks a pending rebind, which executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import app.databinding.ComposeHostBinding;
import com.dalnovex.majorcineplex.R;

/** The binding of fragment_membership (MembershipFragment's layout): the ComposeView cvContent under its LinearLayout root. */
public class MembershipBindingImpl extends ComposeHostBinding {
    /** Maps cvContent to slot 1. Slot 0 is the root, so the bindings array needs size 2. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cvContent, 1);
    }

    public MembershipBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private MembershipBindingImpl(View view, Object[] bindings) {
        super(null, view, (ComposeView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the view finds it.
        view.setTag(R.id.dataBinding, this);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
