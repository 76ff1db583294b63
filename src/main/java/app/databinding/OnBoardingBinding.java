/*
 * Binds an onboarding layout whose ViewPager2 is found by view id rather than by tag. The
 * constructor maps two slots, registers itself on the root and calls invalidateAll(). The next
 * pass then runs ViewAnimator.setVisibleAnimated on the root ConstraintLayout. invalidateAll() is
 * the only method in this class that sets a bit, so later passes do nothing until it is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;

public final class OnBoardingBinding extends PagerBaseBinding  {
    /**
     * Maps R.id.vpOnBoarding to slot 1, so mapBindings() locates the pager by its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 and is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public OnBoardingBinding(@NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the ViewPager2.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private OnBoardingBinding(@NonNull View root, Object[] bindings) {
        super((Object) null, root, (ViewPager2) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The snapshot and clear happen under the lock, so a bit set during the pass is kept for
        // the next one.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 exists and only invalidateAll() sets it, so the animation runs only on full rebinds.
        long dirtyFlagsForVisible = localDirtyFlags & 1L;
        if (dirtyFlagsForVisible != 0L) {
            ViewAnimator.setVisibleAnimated(this.mboundView0, false, true);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Filled once at class load, before any constructor can hand it to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpOnBoarding, 1);
    }

}
