/*
 * Toggles visibility in a search bar from three Boolean inputs. Each setter stores its value, sets
 * its own bit (1 search mode, 2 show results, 4 hide label) and schedules a rebind, while
 * invalidateAll sets bit 8. executeBindings then updates only the views whose mask includes a set
 * bit. Search mode swaps a content group and an empty group, show results controls the suggestion
 * list, and hide label controls the icon; null values unbox to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

public final class SearchBarBinding extends SearchBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvSearch, 5);
        VIEW_IDS.put(R.id.ivFilter, 6);
        VIEW_IDS.put(R.id.ivSearchBack, 7);
        VIEW_IDS.put(R.id.etSearch, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final Group contentGroup;
    public final Group emptyGroup;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean searchMode = this.searchMode;
        Boolean showResults = this.showResults;
        Boolean hideSearchLabel = this.hideSearchLabel;
        // Mask 9 is bit 1 or the full-invalidate bit 8; masks 0xa and 0xc pair bits 2 and 4 with
        // bit 8 in the same way.
        long modeDirty = dirtyFlags & 9L;
        int labelVisibility = View.VISIBLE;
        int contentVisibility;
        int emptyVisibility;
        if (modeDirty != 0L) {
            boolean inSearchMode = ViewDataBinding.safeUnbox(searchMode);
            if (modeDirty != 0L) {
                // These branch bits (0xa00 or 0x500, and further down 0x80 or 0x40 and 0x20 or
                // 0x10) lie outside every mask tested later, so they don't change which views
                // update.
                dirtyFlags |= inSearchMode ? 2560L : 1280L;
            }
            // Example: a searchMode of TRUE hides the content group and shows the empty group;
            // null or FALSE does the reverse.
            contentVisibility = inSearchMode ? View.GONE : View.VISIBLE;
            emptyVisibility = inSearchMode ? View.VISIBLE : View.GONE;
        } else {
            // These fallbacks are never applied, because the groups are only touched under the
            // same mask 9.
            emptyVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
        }
        long resultsDirty = dirtyFlags & 0xaL;
        int resultsVisibility;
        if (resultsDirty != 0L) {
            boolean resultsShown = ViewDataBinding.safeUnbox(showResults);
            if (resultsDirty != 0L) {
                dirtyFlags |= resultsShown ? 128L : 64L;
            }
            if (!resultsShown) {
                resultsVisibility = View.GONE;
            } else {
                resultsVisibility = View.VISIBLE;
            }
        } else {
            resultsVisibility = View.VISIBLE;
        }
        long labelDirty = dirtyFlags & 0xcL;
        if (labelDirty != 0L) {
            boolean labelHidden = ViewDataBinding.safeUnbox(hideSearchLabel);
            if (labelDirty != 0L) {
                dirtyFlags |= labelHidden ? 32L : 16L;
            }
            // A null hideSearchLabel unboxes to false, so the icon stays visible.
            labelVisibility = !labelHidden ? View.VISIBLE : View.GONE;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            imvIcon1.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 9L) != 0L) {
            contentGroup.setVisibility(contentVisibility);
            emptyGroup.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            rvAutoSuggesting.setVisibility(resultsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSearchMode(Boolean searchMode) {
        this.searchMode = searchMode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setHideSearchLabel(Boolean hideSearchLabel) {
        this.hideSearchLabel = hideSearchLabel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setShowResults(Boolean showResults) {
        this.showResults = showResults;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }

    /**
     * Nine slots: tagged views in slots 0 to 4 and id-only views in slots 5 to 8, taken from
     * VIEW_IDS.
     */
    public SearchBarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the root, slot 1 the icon, slot 2 the suggestion list, and slots 3 and 4 the
     * content and empty groups. The groups are assigned here because the superclass constructor
     * takes no parameters for them.
     */
    private SearchBarBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        this.imvIcon1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentGroup = (Group) bindings[3];
        this.contentGroup.setTag(null);
        this.emptyGroup = (Group) bindings[4];
        this.emptyGroup.setTag(null);
        this.rvAutoSuggesting.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
