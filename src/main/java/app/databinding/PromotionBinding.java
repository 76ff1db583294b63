/*
 * Declares typed view fields and three bindable values for a promotion row or screen with an
 * included loading overlay, and leaves the binding logic to subclasses. setPromotion() stores the
 * model and then calls invalidateAll(), so every expression refreshes, not only those that depend
 * on the promotion.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import sectionitem.SectionItem;

public abstract class PromotionBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final ImageView ivArrow;

    public final ImageView ivBadge;

    public final ImageView ivIcon;

    public final ImageView ivThumbnail;
    /**
     * These bindable values are read by subclasses. In this class only mPromotion has a setter,
     * and setHighlighted is left to subclasses.
     */
    public Boolean mHighlighted;
    public SectionItem mListener;
    public PromotionModel mPromotion;
    public final LoadingOverlayBinding overlayLoading;

    public final TextView tvDate;

    public final TextView tvDescription;

    public final TextView tvPrice;

    public final TextView tvTitle;

    public abstract void setHighlighted(Boolean bool);

    /** Binds the promotion the row or screen shows. */
    public void setPromotion(PromotionModel promotion) {
        this.mPromotion = promotion;
        // A full invalidation rather than a single dirty bit, so all views refresh.
        invalidateAll();
    }

    public PromotionBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, LoadingOverlayBinding loadingOverlayBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Reserves one observable local field slot for subclasses.
        super(obj, view, 1);
        this.ivThumbnail = imageView;
        this.clRoot = constraintLayout;
        this.ivBadge = imageView2;
        this.ivIcon = imageView3;
        this.ivArrow = imageView4;
        this.overlayLoading = loadingOverlayBinding;
        this.tvTitle = textView;
        this.tvDescription = textView2;
        this.tvDate = textView3;
        this.tvPrice = textView4;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
