package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import b4.q_2;

/**
 * Promotion row with a local field count of 0. setPromotion is left to subclasses.
 */
public abstract class PromotionBinding2 extends q_2 {
  public final ConstraintLayout rootLayout;

  public final ImageView logoImage;

  public final ImageView bannerImage;

  public final ImageView partnerImage;

  public final TextView titleText;

  public final View dividerView;

  /**
   * Public and not final, so it may be null until assigned.
   */
  public PromotionModel promotion;

  public PromotionBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView logoImage, ImageView bannerImage, ImageView partnerImage, TextView titleText,
      View dividerView) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.partnerImage = partnerImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  public abstract void setPromotion(PromotionModel promotion);
}
