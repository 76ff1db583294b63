package databinding;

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
import app.databinding.BookingSummaryBinding;
import app.databinding.LoadingOverlayBinding;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;
import signin.MembershipViewModel;

/**
 * Binding of fragment_mgen_member_list, the M-Gen twin of AccountExistBinding: eight slots, index
 * 3 the loading_overlay include. The screen (MgenMemberListFragment) sets its variables field by
 * field, so the registration and rebind steps are public here.
 */
public final class MgenAccountExistBinding extends BookingSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0,
                new String[] {"loading_overlay"},
                new int[] {3},
                new int[] { R.layout.loading_overlay });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvMgenMemberListTitle, 4);
        viewIds.put(R.id.ivMgenMemberListBack, 5);
        viewIds.put(R.id.tvMgenMemberListMessage, 6);
        viewIds.put(R.id.rvMgenMembership, 7);
    }

    // Bit set of bindings that still have to be re-evaluated: 0x1 the membership, 0x2 the
    // overlay, 0x4 isEnabled, 0x8 loadingFlag, 0x10 the membership's linkEnabled, 0x20 the initial
    // pass.
    public long mDirtyFlags = -1L;

    /** Shows the loading overlay while true. */
    public Boolean loadingFlag;

    public MgenAccountExistBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewIds));
    }

    private MgenAccountExistBinding(View root, Object[] bindings) {
        super(null,
                root,
                (Button) bindings[1],
                (Button) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (LoadingOverlayBinding) bindings[3],
                (RecyclerView) bindings[7]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.root.setTag(null);
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean updateRegistration(int localFieldId, Observable observable) {
        return super.updateRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MembershipViewModel membership = this.seatMap;
        Boolean enabled = this.isEnabled;
        Boolean loading = this.loadingFlag;

        // The confirm button is enabled from the membership's linkEnabled; with none it stays
        // disabled.
        boolean linkEnabled = false;
        if ((dirtyFlags & 0x31L) != 0L && membership != null) {
            linkEnabled = membership.getLinkEnabled();
        }
        // The cancel button (a new M-Gen account, onboarding) shows while an existing
        // membership is listed: the OTP step opens this list only for a number with an M-Gen membership.
        int cancelVisibility = ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x31L) != 0L) {
            this.confirmButton.setEnabled(linkEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.root, true, true);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            BindingAdapters.setVisible(this.header.getRoot(), loading);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the membership (field 0 replaces it, field 98 is its linkEnabled) and
        // local field 1 the overlay.
        if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 98) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
