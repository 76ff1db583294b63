/*
 * Binds a promotion detail screen. setPromotion stores the model and marks bit 0x1, invalidateAll
 * marks bit 0x4, and executeBindings applies both. On a full pass it runs the status-bar and
 * content animations. Whenever either bit is pending, it loads the promotion's cover image with
 * rounded corners and sets the title to its name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import binding.ImageBindingAdapters;

public final class PromotionBinding3 extends PromotionBaseBinding  {

    /**
     * Views found only by id, keyed to their slot in the ten-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    /**
     * Kept so that executeBindings can animate it on a full invalidation.
     */
    public final ConstraintLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.svStatusBar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
        sViewsWithIds.put(R.id.rvTalreVex, 9);
    }

    public PromotionBinding3(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private PromotionBinding3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.statusBar.setTag(null);
        this.coverImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask, so a full invalidation also reloads the cover and
                // the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPromotion(PromotionModel promotion) {
        this.promotion = promotion;
        synchronized (this) {
            // Bit 0x1 alone refreshes only the cover and title; the animations wait for bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PromotionModel promotion = this.promotion;
        // Example: after setPromotion on an already bound screen the flags are 0x1. 0x1 & 0x5 is
        // non-zero and 0x1 & 0x4 is zero, so the text and image update without animation.
        long changed = dirtyFlags & 0x5L;
        String promotionName;
        String promotionCoverUrl;
        // A null promotion leaves the name and URL null, and both are still written to the views.
        if (changed != 0L && promotion != null) {
            promotionName = promotion.getName();
            promotionCoverUrl = promotion.getCoverUrl();
        } else {
            promotionName = null;
            promotionCoverUrl = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Both animations run only on a full pass, such as the first one after construction.
            ViewAnimator.setVisibilityAnimated(this.statusBar, true, false);
            ViewAnimator.setVisibilityAnimated(this.mboundView1, false, true);
        }
        if (changed != 0L) {
            ImageBindingAdapters.loadCornerImage(this.coverImage, R.dimen.discount_image_corner, this.coverImage, promotionCoverUrl);
            this.titleText.setText(promotionName);
        }
    }
}
