package databinding;

import android.view.View;

import app.databinding.UpgradeAccountBinding;

/**
 * The M-Gen payment review's binding (fragment_mgen_payment_review) as its screen names it: the
 * layout's binding, whose dirty flags its screens also read as dirtyFlags.
 */
public class LoyaltyOrderBindingImpl extends UpgradeAccountBinding {

    public LoyaltyOrderBindingImpl(View view) {
        super(view);
    }

    /** Open to the review screen, which rebinds after setting the order and the member. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public final long getDirtyFlags() {
        return this.mDirtyFlags;
    }

    public final void setDirtyFlags(long dirtyFlags) {
        this.mDirtyFlags = dirtyFlags;
    }
}
