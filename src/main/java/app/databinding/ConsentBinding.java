/*
 * Controls three parts of a screen: insets padding on the root, the visibility of the included
 * loading overlay's root from the loading flag, and the visibility of a Group from showDetails.
 * Each setter stores its flag, sets its bit under the lock and requests a rebind.
 * executeBindings() takes and clears the bits, applies only the updates whose masks they hit, then
 * runs the included binding's own pass. invalidateAll() seeds the initial-pass bit 0x8, which
 * every mask contains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;

public final class ConsentBinding extends ShowtimeListBinding {

    /**
     * Ten binding slots; slot 2 is filled by the included loading_overlay layout, which is
     * declared under the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
                new String[] {"loading_overlay"},
                new int[] {2},
                new int[] { R.layout.loading_overlay });
        // Views found by id rather than by binding tag land in slots 3 to 9.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.nsConsent, 4);
        viewIds.put(R.id.tvTitle, 5);
        viewIds.put(R.id.tvContent, 6);
        viewIds.put(R.id.tvConsentSubtitle, 7);
        viewIds.put(R.id.rvConsents, 8);
        viewIds.put(R.id.btnContinue, 9);
    }

    // Bit set of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;
    public final Group loadingOverlay;

    public ConsentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, includes, viewIds));
    }

    private ConsentBinding(View root, Object[] bindings) {
        // The included overlay's binding from slot 2 is passed up, and this class reads it as
        // header.
        super(null,
                root,
                (Button) bindings[9],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (LoadingOverlayBinding) bindings[2],
                (RecyclerView) bindings[8],
                (TextView) bindings[6]);
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        TextView subtitleView = (TextView) bindings[7];
        TextView titleView = (TextView) bindings[5];
        // Clears the tag the layout used to mark the root for mapBindings(), which has already
        // found it.
        this.root.setTag(null);
        if (this.header != null) {
            // Makes this binding the container of the included binding, so its passes run through
            // this one.
            setContainedBinding(this.header);
        }
        // The Group in slot 1 is a field of this class, not of the superclass, so it is assigned
        // here after super().
        this.loadingOverlay = (Group) bindings[1];
        this.loadingOverlay.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which drives the loadingOverlay Group; unlike setLoading(), it sends no
     * property-change notification.
     */
    @Override
    public final void setShowDetails(Boolean showDetails) {
        this.showDetails = showDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step keeps a setter that runs during the pass from
        // losing its bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean isFBLogin = this.showDetails;
        Boolean verifyPinComplete = this.loading;

        // 10 is 0x8|0x2 (initial pass or showDetails), and 12 is 0x8|0x4 (initial pass or
        // loading). For example, after setLoading(true) only bit 0x4 is set, so only the header
        // root's visibility is rewritten.
        long dirtyFlags1 = dirtyFlags & 10L;
        long dirtyFlags2 = dirtyFlags & 12L;

        // Only invalidateAll() sets bit 0x8, so the insets padding is reapplied only on a full
        // invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.root, true, true);
        }

        if (dirtyFlags2 != 0) {
            BindingAdapters.setVisible(this.header.getRoot(), verifyPinComplete);
        }
        if (dirtyFlags1 != 0) {
            BindingAdapters.setVisible(this.loadingOverlay, isFBLogin);
        }

        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or the included one has work left.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in all three masks, so the first pass sets the padding and both
            // visibilities.
            dirtyFlags = 8L;
        }
        // The included binding is invalidated too, so its own first pass also runs.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, handled as the included overlay binding, is recognised; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding overlayBinding = (LoadingOverlayBinding) object;
        // Field id 0 means all properties changed. Bit 0x1 is in no mask of executeBindings(), so
        // it only keeps hasPendingBindings() true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
