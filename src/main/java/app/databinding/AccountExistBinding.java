package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;
import insets.InsetBindingAdapters;
import kotlin.reflect.KProperty;
import signin.MembershipViewModel;

/**
 * Binding for the account-exists screen. It has eight slots, and index 3 is the loading_overlay
 * include.
 */
public final class AccountExistBinding extends BaseAccountExistBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
                new String[] {"loading_overlay"},
                new int[] {3},
                new int[] { R.layout.loading_overlay });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvAccountExistTitle, 4);
        viewIds.put(R.id.ivAccountExistBack, 5);
        viewIds.put(R.id.tvAccountMessage, 6);
        viewIds.put(R.id.rvMembership, 7);
    }

    // Bit set of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;

    public AccountExistBinding(View root) {
        // The count 8 must cover every index read below, 0 through 7.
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
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        if (this.loadingOverlayBinding != null) {
            setContainedBinding(this.loadingOverlayBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit map: 0x1 means the model object changed, 0x10 is model field 98, 0x4 is isLoading,
        // 0x8 is isVisible, and 0x20 is the initial pass.
        MembershipViewModel viewModel = this.model;
        Boolean pageState1 = this.isLoading;
        Boolean pageState2 = this.isVisible;

        int visibilityState = 0;
        boolean valueState;
        // Confirm is enabled from the model's accountExistEnabled through delegated property index
        // 1. With no model it stays disabled.
        if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
            KProperty property = MembershipViewModel.delegatedProperties[1];
            valueState = (Boolean) viewModel.accountExistEnabled.a(viewModel, property);
        } else {
            valueState = false;
        }

        long dirtyFlags2 = dirtyFlags & 0x24L;
        if (dirtyFlags2 != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(pageState1);
            if (dirtyFlags2 != 0L) {
                // Records which branch isLoading took: 128 for true, 64 for false.
                dirtyFlags |= loading ? 128L : 64L;
            }
            if (loading) {
                // 8 is View.GONE, so cancel is hidden while loading. Otherwise it gets 0,
                // View.VISIBLE.
                visibilityState = 8;
            }
        }

        long dirtyFlags1 = dirtyFlags & 0x28L;

        if ((dirtyFlags & 0x31L) != 0L)
            this.confirmButton.setEnabled(valueState);

        if ((dirtyFlags & 0x24L) != 0L)
            this.cancelButton.setVisibility(visibilityState);

        if ((dirtyFlags & 0x20L) != 0L)
            InsetBindingAdapters.applyInsets(rootLayout, true, true);

        if (dirtyFlags1 != 0L)
            BindingAdapters.setVisible(this.loadingOverlayBinding.getRoot(), pageState2);

        executeBindingsOn(this.loadingOverlayBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask in executeBindings(), so the first pass sets confirm, cancel, insets and
            // the overlay.
            dirtyFlags = 32L;
        }
        this.loadingOverlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the view model and local field 1 is the overlay. Any other id is
        // ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoadingOverlayBinding overlayBinding = (LoadingOverlayBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MembershipViewModel viewModel = (MembershipViewModel) object;
        // Field 0 replaces the whole model and field 98 is the property read for confirm. Both
        // re-evaluate the button, and other fields return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } else {
            if (fieldId != 98) {
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }
}
