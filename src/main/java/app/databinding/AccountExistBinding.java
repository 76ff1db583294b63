/*
 * Drives three parts of a screen: a MembershipViewModel whose getLinkEnabled() enables the primary
 * button, a secondaryEnabled flag that hides the secondary button, and a loadingFlag that shows
 * the included loading overlay. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * lock and asks for a rebind. executeBindings() then takes and clears those bits, touches only the
 * views whose masks they hit, and ends with the overlay's own pass. The model is also observed, so
 * its property changes set bits through onFieldChange() without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;
import signin.MembershipViewModel;

public final class AccountExistBinding extends ButtonListBinding {

    /**
     * Eight binding slots; slot 3 is filled by the included loading_overlay layout, which is
     * declared under the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
                new String[] {"loading_overlay"},
                new int[] {3},
                new int[] { R.layout.loading_overlay });
        // Views found by id rather than by binding tag land in slots 4 to 7 of the array that
        // mapBindings() returns.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvAccountExistTitle, 4);
        viewIds.put(R.id.ivAccountExistBack, 5);
        viewIds.put(R.id.tvAccountMessage, 6);
        viewIds.put(R.id.rvMembership, 7);
    }

    // Bit set of bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1L;

    public AccountExistBinding(View root) {
        // mapBindings() walks the inflated tree once and returns the eight-slot array that the
        // private constructor unpacks by index.
        this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewIds));
    }

    private AccountExistBinding(View root, Object[] bindings) {
        super(null,
                root,
                (Button) bindings[1],
                (Button) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (LoadingOverlayBinding) bindings[3],
                (RecyclerView) bindings[7]);
        TextView titleView = (TextView) bindings[4];
        TextView messageView = (TextView) bindings[6];
        // Clears the tags the layout put on the bound views to mark them for mapBindings(), which
        // has already found them.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        if (this.overlay != null) {
            // Makes this binding the container of the overlay binding, so the overlay is rebound
            // through this binding's passes.
            setContainedBinding(this.overlay);
        }
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts with the initial-pass bit set, so the first executeBindings() writes every view.
        invalidateAll();
    }

    // The member-link screen (MemberLinkFragment) sets its variables field by field, so the
    // registration and rebind steps are public here.
    @Override
    public boolean updateRegistration(int localFieldId, Observable observable) {
        return super.updateRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void setButtonState(MembershipViewModel buttonState) {
        // Registers the model as observed local field 0, replacing any earlier one, so its later
        // property changes reach onFieldChange() with localFieldId 0.
        updateRegistration(0, buttonState);
        this.buttonState = buttonState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        // Schedules executeBindings() rather than running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public final void setSecondaryEnabled(Boolean secondaryEnabled) {
        // A plain Boolean, so unlike the model it is not registered for observation; only this
        // setter marks it dirty.
        this.secondaryEnabled = secondaryEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void setLoadingFlag(Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit map: 0x1 means the model object changed, 0x10 is model field 98, 0x4 is secondaryEnabled,
        // 0x8 is loadingFlag, and 0x20 is the initial pass.
        MembershipViewModel viewModel = this.buttonState;
        Boolean pageState1 = this.secondaryEnabled;
        Boolean pageState2 = this.loadingFlag;

        int visibilityState = 0;
        boolean valueState;
        // The primary button is enabled from the model's linkEnabled. With no model it stays
        // disabled.
        if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
            valueState = viewModel.getLinkEnabled();
        } else {
            valueState = false;
        }

        // 0x24 combines secondaryEnabled with the initial pass.
        long dirtyFlags2 = dirtyFlags & 0x24L;
        if (dirtyFlags2 != 0L) {
            // safeUnbox() turns null into false, so a null secondaryEnabled leaves visibilityState
            // at 0 and the button shown.
            boolean loading = ViewDataBinding.safeUnbox(pageState1);
            if (dirtyFlags2 != 0L) {
                // Records which branch secondaryEnabled took: 128 for true, 64 for false.
                dirtyFlags |= loading ? 128L : 64L;
            }
            if (loading) {
                // 8 is View.GONE, so the secondary button is hidden while secondaryEnabled is true. Otherwise it gets 0,
                // View.VISIBLE.
                visibilityState = 8;
            }
        }

        // 0x28 combines loadingFlag with the initial pass.
        long dirtyFlags1 = dirtyFlags & 0x28L;

        // For example, setButtonState(null) sets 0x1, valueState falls to false, and the button is
        // disabled.
        if ((dirtyFlags & 0x31L) != 0L)
            this.primaryButton.setEnabled(valueState);

        if ((dirtyFlags & 0x24L) != 0L)
            this.secondaryButton.setVisibility(visibilityState);

        // Only invalidateAll() sets 0x20, so the insets padding is applied once per full
        // invalidation, not on every update.
        if ((dirtyFlags & 0x20L) != 0L)
            ViewAnimator.applyInsetsPadding(rootLayout, true, true);

        if (dirtyFlags1 != 0L)
            BindingAdapters.setVisible(this.overlay.getRoot(), pageState2);

        // Runs the included overlay binding's pending work after this binding's own views are set.
        executeBindingsOn(this.overlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the overlay has pending bindings of its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask in executeBindings(), so the first pass sets confirm, cancel, insets and
            // the overlay.
            mDirtyFlags = 32L;
        }
        // Invalidates the overlay too, so its first pass also rewrites all of its views.
        this.overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the model registered in setButtonState(), and local field 1 is handled
        // as the overlay binding. Any other id is ignored with false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoadingOverlayBinding overlayBinding = (LoadingOverlayBinding) object;
            // Field id 0 means every property changed. Bit 0x2 is in none of the masks that
            // executeBindings() tests, so it only makes hasPendingBindings() report true until the
            // next pass.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MembershipViewModel viewModel = (MembershipViewModel) object;
        // Field id 0 marks the whole model with 0x1, and id 98 marks 0x10; both feed the 0x31 mask
        // for the primary button. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else {
            if (fieldId != 98) {
                return changed;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included overlay binding.
        this.overlay.setLifecycleOwner(lifecycleOwner);
    }
}
