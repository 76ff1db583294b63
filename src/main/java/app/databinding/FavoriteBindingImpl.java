/*
 * Binds a list screen driven by a WatchlistAdapter through a bit mask of pending changes, filled
 * by setters and by change callbacks from the observed adapter, so executeBindings rewrites only
 * the views whose masks meet those bits. The adapter's selection mode switches three of the image
 * views and picks the footer title, either a fixed string or the adapter's own selection title.
 * The empty flag swaps the empty-state container with the list, the selected flag shows the button
 * row, and the refreshing flag shows the included loading overlay. invalidateAll sets a bit that
 * every mask covers, so the first pass after construction writes every bound view. The included
 * overlay shares the lifecycle owner and is rebound at the end of every pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import app.watchlist.WatchlistAdapter;

import com.dalnovex.majorcineplex.R;

public final class FavoriteBindingImpl
extends CardListBinding {
    /**
     * 14 is the size of the bindings array that mapBindings fills: the lower slots hold views with
     * bindings and the include, and slots 9 to 13 hold views found only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps view ids to binding slots for views found only by id; the private constructor reads
     * them back by slot number.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and cleared under this object's lock. 0x8 comes from
     * setRefreshing, 0x1, 0x20 and 0x40 from adapter callbacks, 0x2 from the overlay and 0x80 from
     * invalidateAll; bits 0x100 and up are set only inside executeBindings from computed values.
     */
    public long dirtyFlags;

    static {
        // The loading overlay takes binding slot 8, just below the id-only slots 9 to 13.
        sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{8}, new int[]{R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeart, 9);
        sViewsWithIds.put(R.id.tvEmptyTopic, 10);
        sViewsWithIds.put(R.id.tvEmptyDesc, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.headerView, 13);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and reset under the lock, so a change that arrives during the pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        WatchlistAdapter adapter = this.watchlistAdapter;
        Boolean empty = this.isEmpty;
        Boolean refreshing = this.isRefreshing;
        Boolean selected = this.isSelected;
        // 0xe1 is 0x80, 0x40, 0x20 and 0x01: a full rebind or any of the three adapter change bits
        // recomputes the selection mode. With no adapter, selection mode counts as off.
        long modeDirty = dirty & 0xe1L;
        boolean selectionMode;
        boolean notSelectionMode;
        if (modeDirty != 0L) {
            if (adapter != null) {
                selectionMode = adapter.selectionMode;
            } else {
                selectionMode = false;
            }
            if (modeDirty != 0L) {
                if (selectionMode) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
            // The icon mask 0xa1 leaves out 0x40, so an adapter change that sets only 0x40 updates
            // the title but not the icons.
            notSelectionMode = (dirty & 0xa1L) != 0L ? !selectionMode : false;
        } else {
            selectionMode = false;
            notSelectionMode = false;
        }
        // 0x84 is bit 0x4 plus the full-rebind bit. safeUnbox turns a null flag into false, so a
        // null empty flag shows the list. Example: empty = true makes the container VISIBLE and
        // the recycler GONE.
        long emptyDirty = dirty & 0x84L;
        int gone = 8;
        int emptyVisibility;
        int listVisibility;
        if (emptyDirty != 0L) {
            boolean emptyValue = ViewDataBinding.safeUnbox(empty);
            if (emptyDirty != 0L) {
                dirty |= emptyValue ? 34816L : 17408L;
            }
            emptyVisibility = emptyValue ? View.VISIBLE : View.GONE;
            listVisibility = emptyValue ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = 0;
            listVisibility = 0;
        }
        // 0x90 is bit 0x10 plus the full rebind. The button row is VISIBLE (0) when selected is
        // true and GONE (8) when it is false or null.
        long selectedDirty = dirty & 0x90L;
        int buttonRowVisibility;
        if (selectedDirty != 0L) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirty |= selectedValue ? 512L : 256L;
            }
            buttonRowVisibility = selectedValue ? 0 : gone;
        } else {
            buttonRowVisibility = 0;
        }
        String title = null;
        // The selection title is read only when bit 0x2000 was set above, which happens only in
        // selection mode. Example: selectionMode false gives the more_menu_text_watch_list string;
        // true gives adapter.selectionTitle.
        String selectionTitle = (0x2000L & dirty) != 0L && adapter != null ? adapter.selectionTitle : null;
        long titleDirty = dirty & 0xe1L;
        if (titleDirty != 0L) {
            title = !selectionMode ? this.footerText.getResources().getString(R.string.more_menu_text_watch_list) : selectionTitle;
        }
        // Only the full-rebind bit reaches this, so the root is animated visible once per
        // invalidateAll and not on each change.
        if ((dirty & 0x80L) != 0L) {
            ViewAnimator.setVisibleAnimated(this.rootLayout, true, false);
        }
        if ((dirty & 0xa1L) != 0L) {
            BindingAdapters.setVisible(this.imageOne, notSelectionMode);
            BindingAdapters.setVisible(this.imageTwo, selectionMode);
            BindingAdapters.setVisible(this.imageThree, selectionMode);
        }
        if ((0x88L & dirty) != 0L) {
            // The overlay root follows the refreshing flag, which setRefreshing marks with bit
            // 0x8.
            BindingAdapters.setVisible(this.emptyState.getRoot(), refreshing);
        }
        if ((dirty & 0x84L) != 0L) {
            this.listContainer.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirty & 0x90L) != 0L) {
            this.buttonRow.setVisibility(buttonRowVisibility);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.footerText, title);
        }
        // The included overlay runs its own pending bindings on every pass, whatever this
        // binding's bits were.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        WatchlistAdapter adapter = (WatchlistAdapter) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 27) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else {
            if (fieldId != 177) {
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRefreshing(Boolean refreshing) {
        this.isRefreshing = refreshing;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    public FavoriteBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, LoadingOverlayBinding emptyState, ConstraintLayout listContainer, RecyclerView recyclerView, LinearLayout buttonRow, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, rootLayout, imageOne, imageTwo, imageThree, imageFour, emptyState, listContainer, recyclerView, buttonRow, titleText, subtitleText, footerText);
    }
    /**
     * Entry point for an inflated root: mapBindings walks the view tree into 14 slots using the
     * include and id tables above.
     */
    public FavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 12 and 13 are views the base constructor does not take, so they are assigned here.
     * Tags are cleared on the views that carry bindings, the overlay becomes a contained binding
     * and the root is tagged with this binding. invalidateAll comes last because it uses
     * emptyState, which must already be set.
     */
    private FavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (LoadingOverlayBinding) bindings[8],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[5]);
        this.btnBack = (ImageView) bindings[12];
        this.headerView = (View) bindings[13];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }
}
