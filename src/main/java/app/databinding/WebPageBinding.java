/*
 * Binds a web page dialog whose root holds a message text, a back icon, a web view and an included
 * loading overlay. setTitle and setVisible store their value, set bit 2 or 4 and request a rebind;
 * invalidateAll sets bit 8 and invalidates the overlay. executeBindings calls applyInsets on the
 * root for a full rebind. It sets the overlay visibility for bit 4 or 8 and the title text for bit
 * 2 or 8, then runs the overlay's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;

/**
 * Dirty bits: 1 is a change inside the overlay binding, 2 the title, 4 visibility, and 8 a full
 * rebind requested by invalidateAll().
 */
public final class WebPageBinding extends WebViewDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots: 0 root, 1 message text, 2 overlay include, 3 back icon, 4 web view. The back
        // icon and the web view are not bound here.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"loading_overlay"}, new int[]{2}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebPageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, includedLayouts, sViewsWithIds));
    }

    private WebPageBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[0], (ImageView) objArr[3], (LoadingOverlayBinding) objArr[2], (TextView) objArr[1], (WebView) objArr[4]);
        // invalidateAll() at the end of the constructor replaces this with the full-rebind bit 8.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // The overlay is registered as a contained binding before invalidateAll runs, because
        // invalidateAll also invalidates the overlay.
        if (this.overlay != null) {
            setContainedBinding(this.overlay);
        }
        this.messageView.setTag(null);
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
        String str = this.title;
        Boolean bool = this.visible;
        // Mask 10 is title (2) or full rebind (8); mask 12 is visibility (4) or full rebind.
        // Example: setTitle alone gives j = 2, so only the message text is set.
        long j4 = 10 & j;
        long j5 = j & 12;
        // Flag 8 is only set by a full rebind
        if ((j & 8) != 0) {
            ViewAnimator.applyInsets(this.rootLayout, true, true);
        }
        if (j5 != 0) {
            BindingAdapters.setVisible(this.overlay.getRoot(), bool);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.messageView, str);
        }
        // The overlay runs on every pass, whatever bits were set; bit 1 is not tested by any mask.
        executeBindingsOn(this.overlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the overlay has its own pending work.
        return this.overlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) obj;
        // Only a whole-object change reported as field id 0 sets bit 1; any other id returns
        // false.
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
        this.overlay.setLifecycleOwner(owner);
    }

    @Override
    public final void setVisible(Boolean visible) {
        // The value is stored before the bit is set, so the next pass reads this value.
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }
}
