/*
 * Binds a tabbed movie screen's header image to the current MovieListLayout, and animates the
 * coordinator on a full rebind. setViewModel() sets bit 1 and invalidateAll() sets bit 2, and
 * executeBindings() takes and clears them under the lock. When either bit is set, it chooses a
 * grid icon from the layout value and puts it on the header image.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import app.ui.movielist.MovieListLayout;

public final class MovieFilterBinding extends TabbedScreenBinding {
    /**
     * Maps views that have ids but no expressions to slots 2 to 13. Slots 0 and 1 are the
     * coordinator root and the header image.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set. The constructor's invalidateAll() call then replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slots in the bound views array.
    static {
        viewIdMap.put(R.id.appbarMovie, 2);
        viewIdMap.put(R.id.collapToolbar, 3);
        viewIdMap.put(R.id.llContent, 4);
        viewIdMap.put(R.id.flHeading, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.statusTabLayout, 7);
        viewIdMap.put(R.id.nowShowingTab, 8);
        viewIdMap.put(R.id.comingSoonTab, 9);
        viewIdMap.put(R.id.watchListTab, 10);
        viewIdMap.put(R.id.rvFilter, 11);
        viewIdMap.put(R.id.contentLayout, 12);
        viewIdMap.put(R.id.btnFab, 13);
    }

    public MovieFilterBinding(View view) {
        // There are no includes, so the include table is null, and 14 slots cover indexes 0 to 13.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdMap));
    }

    private MovieFilterBinding(View view, Object[] objArr) {
        // Slots 0 and 1 become coordinator and headerImage, the only views whose tags are cleared
        // below.
        super(null, view, (AppBarLayout) objArr[2], (CoordinatorLayout) objArr[0], (FrameLayout) objArr[12], (FrameLayout) objArr[5], (ImageView) objArr[1], (RecyclerView) objArr[11], (TabLayout) objArr[7]);
        FloatingActionButton btnFab = (FloatingActionButton) objArr[13];
        CollapsingToolbarLayout collapToolbar = (CollapsingToolbarLayout) objArr[3];
        TabItem comingSoonTab = (TabItem) objArr[9];
        LinearLayout llContent = (LinearLayout) objArr[4];
        TabItem nowShowingTab = (TabItem) objArr[8];
        TextView tvTitle = (TextView) objArr[6];
        TabItem watchListTab = (TabItem) objArr[10];
        this.coordinator.setTag(null);
        this.headerImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MovieListLayout layout = this.viewModel;
        if ((flags & 3) != 0) {
            // Only TWO_GRIDS counts here, so a null layout or any other value picks the two-column
            // icon.
            boolean twoGrids = layout == MovieListLayout.TWO_GRIDS;
            if ((flags & 3) != 0) {
                flags |= twoGrids ? 8L : 4L;
            }
            Context context;
            int drawableRes;
            // The icon offers switching to the other grid size.
            if (twoGrids) {
                context = this.headerImage.getContext();
                drawableRes = R.drawable.ic_three_column_grid;
            } else {
                context = this.headerImage.getContext();
                drawableRes = R.drawable.ic_two_column_grid;
            }
            // The drawable is loaded with the header image's context, so theme attributes resolve
            // for that view.
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            drawable = null;
        }
        // Bit 2 comes only from invalidateAll() in this class, so the coordinator animates on the
        // first bind and after each full invalidation, not when the layout changes.
        if ((flags & 2) != 0) {
            ViewAnimator.animate(this.coordinator, true, false);
        }
        if ((flags & 3) != 0) {
            // Under mask 3, a layout change or a full rebind replaces the icon; otherwise the
            // image is left as it is.
            this.headerImage.setImageDrawable(drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is waiting.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        // Nothing is observed, so no change is handled here.
        return false;
    }

    @Override
    public void setViewModel(MovieListLayout movieListLayout) {
        // Stores the layout and sets bit 1, so the next pass swaps the header icon without
        // animating.
        this.viewModel = movieListLayout;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}
