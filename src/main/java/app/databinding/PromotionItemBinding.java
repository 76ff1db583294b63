/*
 * Binds one promotion's name and cover image to a list row, and animates the row's two containers
 * on the setup pass. setPromotion() stores the model, sets bit 1 and schedules a rebind.
 * executeBindings() copies and clears the bits under the lock and writes only what they cover. No
 * observable fields are registered, so new data arrives only through setPromotion() and
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import app.common2.ViewAnimator;
import binding.ImageBindingAdapters;

/**
 * Binds one PromotionModel to a promotion row. Dirty bit 1 marks a new promotion and bit 2 marks
 * the setup pass requested by invalidateAll().
 */
public final class PromotionItemBinding extends PromotionBinding2 {
    /**
     * Id-only views take slots 4 to 6, which the constructor passes to the superclass as two
     * ImageViews and a plain View.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }

    public PromotionItemBinding(View rootView) {
        // The 7 is the size of the view array, slots 0 to 6. The layout has no includes, so null
        // is passed in their place.
        this(null, rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    private PromotionItemBinding(Object _bindingComponent, View _root, Object[] _views) {
        super(_bindingComponent, _root, (ConstraintLayout) _views[1], (ImageView) _views[4], (ImageView) _views[5], (ImageView) _views[2], (TextView) _views[3], (View) _views[6]);
        // All bits start set, but invalidateAll() at the end of the constructor replaces them with the setup
        // bit alone.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.partnerImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) _views[0];
        // Slot 0 is not among the superclass constructor's arguments, so it is kept here for the
        // setup animation.
        this.rootLayout2 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty0;
        String coverUrl;
        String name;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setPromotion() call made during
            // this pass marks the next pass instead of being lost.
            dirty0 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromotionModel promoModel = this.promotion;
        // Mask 3 reads the model on a new promotion or on the setup pass. Example:
        // setPromotion(null) sets bit 1, so 3 matches and both values stay null. The title then
        // gets null text and bindImage gets a null URL.
        if ((dirty0 & 3) == 0 || promoModel == null) {
            name = null;
            coverUrl = null;
        } else {
            coverUrl = promoModel.getCoverUrl();
            name = promoModel.getName();
        }
        // Only invalidateAll() sets bit 2, so these animations run on the setup pass and not on each new
        // promotion.
        if ((dirty0 & 2) != 0) {
            ViewAnimator.animateVisibility(this.rootLayout, true, false);
            ViewAnimator.animateVisibility(this.rootLayout2, false, true);
        }
        if ((dirty0 & 3) != 0) {
            // partnerImage is passed both as the target and as the view argument, together with
            // the corner dimension resource id.
            ImageBindingAdapters.bindImage(this.partnerImage, R.dimen.discount_image_corner, this.partnerImage, coverUrl);
            this.titleText.setText(name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts here, so this binding's own flags are the whole
            // answer.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 2 drops a pending bit 1. Mask 3 also matches 2, though, so the current
            // promotion is still written on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark a bit.
        return false;
    }

    @Override
    public final void setPromotion(PromotionModel promotion) {
        this.promotion = promotion;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }
}
