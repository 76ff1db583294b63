/*
 * Binds a ticket QR screen whose only bound state is the Boolean selected, which shows or hides an
 * included loading overlay. The constructors map eleven slots, pass six views and the include to
 * the superclass, register the include as a child binding and call invalidateAll().
 * executeBindings() takes and clears dirtyFlags under the lock. It then sets up the root layout on
 * a full rebind (0x4), applies the overlay visibility when 0x2 or 0x4 is set, and runs the
 * overlay's own bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;

public final class TicketQrBinding extends PromotionBannerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = include;
        // The include sits in the root at slot 0 and lands in slot 1 of the bindings array.
        include.setIncludes(0, new String[]{"loading_overlay"}, new int[]{1}, new int[]{R.layout.loading_overlay});
        VIEW_IDS = new SparseIntArray();
        TicketQrBinding.VIEW_IDS.put(R.id.ivBack, 2);
        TicketQrBinding.VIEW_IDS.put(R.id.tvHeader, 3);
        TicketQrBinding.VIEW_IDS.put(R.id.scrollView, 4);
        TicketQrBinding.VIEW_IDS.put(R.id.clContent, 5);
        TicketQrBinding.VIEW_IDS.put(R.id.ivLogo, 6);
        TicketQrBinding.VIEW_IDS.put(R.id.tvDesc, 7);
        TicketQrBinding.VIEW_IDS.put(R.id.ivQrcode, 8);
        TicketQrBinding.VIEW_IDS.put(R.id.tvSave, 9);
        TicketQrBinding.VIEW_IDS.put(R.id.tvPaid, 10);
    }

    public TicketQrBinding(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final ImageView logoImage, final ImageView bannerImage, final LoadingOverlayBinding loadingOverlay, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, view, rootLayout, logoImage, bannerImage, loadingOverlay, titleText, subtitleText);
    }
    public TicketQrBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 the include, and 2 to 10 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private TicketQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: ivBack becomes logoImage, ivQrcode becomes bannerImage, tvPaid
        // becomes titleText and tvSave becomes subtitleText.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (LoadingOverlayBinding) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mSelected = this.selected;
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Only the full rebind bit reaches here, so the layout setup runs once per
            // invalidateAll().
            ViewAnimator.setupView(this.rootLayout, true, true);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // For example, invalidateAll() sets 0x4, and 0x4 & 0x6 is nonzero, so the overlay root
            // gets the current selected value even if it was never set.
            BindingAdapters.setVisible(TicketQrBinding.this.loadingOverlay.getRoot(), mSelected);
        }
        executeBindingsOn(TicketQrBinding.this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (TicketQrBinding.this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the include with the parent makes the first pass redraw the overlay too.
        TicketQrBinding.this.loadingOverlay.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeLoadingOverlay((LoadingOverlayBinding) object, fieldId);
            }
        }
    }

    private boolean onChangeLoadingOverlay(final LoadingOverlayBinding loadingOverlayBinding, final int fieldId) {
        // Field id 0 from the overlay sets 0x1, which no block tests, so the resulting pass only
        // reruns the overlay's bindings through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the overlay observes with the same lifecycle.
        TicketQrBinding.this.loadingOverlay.setLifecycleOwner(owner);
    }

    /** Open to the screen, which sets selected (its loading flag) and then asks for the rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
