/*
 * Binds a ticket-history list screen made of a scroll view holding an included placeholder layout,
 * a recycler view, a toolbar and an included loading overlay. setLoading and setRefreshing store
 * their value, set dirty bit 4 or 8 and request a rebind. invalidateAll sets bit 16 and also
 * invalidates both included bindings. executeBindings takes and clears the bits under the lock and
 * applies only the branches whose masks they hit. It then always runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;

public final class EmptyTicketHistoryBinding extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ScrollView mboundView1;

    static {
        // Six binding slots: 0 root, 1 scroll view, 2 recycler view, 3 placeholder include, 4
        // overlay include, 5 toolbar. The include call maps the two layouts into slots 3 and 4 of
        // the root.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"layout_empty_ticket_history", "loading_overlay"}, new int[]{3, 4}, new int[]{R.layout.layout_empty_ticket_history, R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
    }

    public EmptyTicketHistoryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, includedLayouts, sViewsWithIds));
    }

    private EmptyTicketHistoryBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[0], (PlaceholderBinding) objArr[3], (LoadingOverlayBinding) objArr[4], (RecyclerView) objArr[2], (Toolbar) objArr[5]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        if (this.overlay != null) {
            setContainedBinding(this.overlay);
        }
        this.mboundView1 = (ScrollView) objArr[1];
        this.mboundView1.setTag(null);
        this.listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.loading;
        Boolean bool2 = this.refreshing;
        // Mask 20 is loading (4) or full rebind (16); mask 24 is refreshing (8) or full rebind.
        // Example: after setLoading alone j is 4, so j6 is 4 and j7 is 0, and only the placeholder
        // and scroll view visibility are updated.
        long j6 = 20 & j;
        long j7 = j & 24;
        // Flag 16 is only set by a full rebind
        if ((j & 16) != 0) {
            ViewAnimator.applyInsets(this.rootLayout, true, false);
            ViewAnimator.applyInsets(this.listView, false, true);
        }
        if (j6 != 0) {
            BindingAdapters.setVisible(this.headerView.getRoot(), bool);
            BindingAdapters.setScrollVisible(this.mboundView1, bool);
        }
        if (j7 != 0) {
            BindingAdapters.setVisible(this.overlay.getRoot(), bool2);
        }
        // Both included bindings run on every pass, whichever bits were set; bits 1 and 2 from
        // onFieldChange are not tested by any mask above.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.overlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while either included binding has its own pending work.
        if (this.headerView.hasPendingBindings() || this.overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so setter bits set earlier are dropped; bit 16 alone still
            // hits every mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        this.headerView.invalidateAll();
        this.overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Local field 0 is the overlay and sets bit 1; local field 1 is the placeholder and sets
        // bit 2. Only a change reported with field id 0 marks the binding dirty; any other id
        // returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            PlaceholderBinding placeholderBinding = (PlaceholderBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on to both included bindings as well.
        this.headerView.setLifecycleOwner(owner);
        this.overlay.setLifecycleOwner(owner);
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final void setRefreshing(Boolean bool) {
        this.refreshing = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }
}
