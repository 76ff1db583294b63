/*
 * Binds a web content screen that shows a progress bar while loading, an error group when the
 * content is empty, and an optional title. setIsLoading and setIsEmpty store their flag, OR in a
 * dirty bit and request a rebind. executeBindings takes and clears the flags and maps each flag to
 * View visibility constants. The constructor sets every bit and then calls invalidateAll, whose
 * single bit lies in each mask, so the first pass lays out every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalnovex.majorcineplex.R;

import app.binding.adapter.TextBindingAdapters;
import app.common2.ViewAnimator;

/**
 * Mask 9 reads isLoading, 10 isEmpty and 12 title. Bit 8, set by invalidateAll(), is in each mask, so a full
 * rebind refreshes everything.
 */
public final class LoadingErrorBinding extends DetailSectionBindingBase {

    /**
     * Views found by id fill slots 5 to 9, and only slots 7 and 9 reach the base class, as the
     * back icon and the retry button.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final TextView titleText;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.ivBack, 7);
        viewIds.put(R.id.tvErrorMessage, 8);
        viewIds.put(R.id.btnRetry, 9);
    }

    public LoadingErrorBinding(View view) {
        // No binding component is used, and ten slots are filled from layout tags and viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIds));
    }

    private LoadingErrorBinding(View view, final Object[] objArr) {
        super(null, view, (MaterialButton) objArr[9], (ConstraintLayout) objArr[0], (Group) objArr[4], (ImageView) objArr[7], (LinearProgressIndicator) objArr[2], (WebView) objArr[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.group.setTag(null);
        // Slot 1 holds the title text, which mask 12 binds.
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        // Marks the root view as owned by this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isLoading = this.isLoading;
        Boolean isEmpty = this.isEmpty;
        String title = this.title;
        long j1 = j & 9;
        // The group starts as GONE (8) and becomes VISIBLE only when isEmpty is true.
        int groupVisibility = 8;
        int visibility = 0;
        int progressVisibility;
        if (j1 != 0) {
            // A null loading flag unboxes to false, which hides the progress bar with GONE (8).
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (j1 != 0) {
                j |= loading ? 128L : 64L;
            }
            if (!loading) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long j2 = j & 10;
        int webViewVisibility;
        if (j2 != 0) {
            boolean empty = ViewDataBinding.safeUnbox(isEmpty);
            if (j2 != 0) {
                j |= empty ? 544L : 272L;
            }
            // Example: isEmpty true gives the group 0 (VISIBLE) and the web view 4 (INVISIBLE),
            // while false or null gives the group 8 (GONE) and the web view 0.
            if (empty) {
                groupVisibility = 0;
            }
            // The web content keeps its space while the empty state shows.
            if (empty) {
                visibility = 4;
            }
            // visibility first carries the web view's value and is then reused for the group's, so
            // these two assignments must stay in this order.
            webViewVisibility = visibility;
            visibility = groupVisibility;
        } else {
            webViewVisibility = 0;
        }
        long j3 = j & 12;
        // Bit 8 is set only by invalidateAll(), so the root animates on a full rebind only.
        if ((j & 8) != 0) {
            ViewAnimator.applyInsetsPadding(this.container, true, true);
        }
        if ((j & 10) != 0) {
            this.group.setVisibility(visibility);
            this.webView.setVisibility(webViewVisibility);
        }
        // Mask 12 is bit 4 plus the full-rebind bit, and no setter in this class raises bit 4, so
        // the title reaches the view on a full rebind.
        if (j3 != 0) {
            TextBindingAdapters.setTextOrHide(this.titleText, title);
        }
        if ((j & 9) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes here, so only this binding's own flags count.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // There are no observable local fields, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void setIsLoading(Boolean bool) {
        // The value is stored before bit 1 is set, so the pass that consumes the bit reads this
        // value or a newer one.
        this.isLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setIsEmpty(Boolean bool) {
        this.isEmpty = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    /** Open to the web screen, which sets the title and then asks for the rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
