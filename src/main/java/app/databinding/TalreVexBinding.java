/*
 * Fills one text view with the discounts_movies_available string resource, formatted with an
 * Integer pendingValue. The constructor maps two slots, registers the binding on the root and
 * calls invalidateAll(). Each pass whose flags overlap mask 3 then rebuilds and writes the text.
 * No field is observed, and onFieldChange() always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;

public final class TalreVexBinding extends TextItemBinding {
    /**
     * Starts as -1, with every bit set. The constructor's call to invalidateAll() then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public TalreVexBinding(@NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private TalreVexBinding(@NonNull View root, Object[] bindings) {
        super((Object) null, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The snapshot and clear happen under the lock, so a bit set during the pass carries over
        // to the next one.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer pendingValue = this.pendingValue;
        // Mask 3 covers bits 1 and 2. invalidateAll() sets bit 2, so a full rebind always rebuilds the title.
        long dirtyFlagsForPendingValue = localDirtyFlags & 3;
        String titleViewJavaLangObjectNullTitleViewGetResourcesGetStringRStringDiscountsMoviesAvailable = null;
        if (dirtyFlagsForPendingValue != 0L) {
            // String.format uses the default locale and fills the resource's format specifiers
            // with pendingValue. The string comes from the view's own Resources, so the view's
            // configuration decides which translation is used.
            titleViewJavaLangObjectNullTitleViewGetResourcesGetStringRStringDiscountsMoviesAvailable = String.format(this.titleView.getResources()
                    .getString(R.string.discounts_movies_available), pendingValue);
        }

        if (dirtyFlagsForPendingValue != 0L) {
            TextViewBindingAdapter.setText(this.titleView,
                    titleViewJavaLangObjectNullTitleViewGetResourcesGetStringRStringDiscountsMoviesAvailable);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3 in executeBindings().
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
