package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;

import com.dalnovex.majorcineplex.R;

import app.binding.adapter.u_2;

public final class TalreVexBinding extends TextItemBinding {
    /**
     * Starts as -1, with every bit set. The constructor's call to g() then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    /**
     * The private constructor reads indices 0 and 1 of the array, hence 2.
     */
    public TalreVexBinding(@NonNull View root) {
        this(root, q_2.i(root, 2, null, null));
    }

    private TalreVexBinding(@NonNull View root, Object[] bindings) {
        super((Object) null, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.g();
    }

    @Override
    public final void b() {
        long localDirtyFlags;
        // Flags are copied and cleared under the lock. A bit set by another thread during the pass
        // therefore stays set for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer pendingValue = this.pendingValue;
        // Mask 3 covers bits 1 and 2. g() sets bit 2, so a full rebind always rebuilds the title.
        long dirtyFlagsForPendingValue = localDirtyFlags & 3;
        String titleViewJavaLangObjectNullTitleViewGetResourcesGetStringRStringDiscountsMoviesAvailable = null;
        if (dirtyFlagsForPendingValue != 0L) {
            titleViewJavaLangObjectNullTitleViewGetResourcesGetStringRStringDiscountsMoviesAvailable = String.format(this.titleView.getResources()
                    .getString(R.string.discounts_movies_available), pendingValue);
        }

        if (dirtyFlagsForPendingValue != 0L) {
            u_2.w(this.titleView,
                    titleViewJavaLangObjectNullTitleViewGetResourcesGetStringRStringDiscountsMoviesAvailable);
        }

    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 2 lies inside mask 3 in b().
            this.dirtyFlags = 2L;
        }

        this.l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change is ever reported.
        return false;
    }

}
