/*
 * Abstract data-binding base for a promotion item. It stores a root layout, three images, a title
 * and a divider, keeps the bound PromotionModel in a public field and tracks no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

public abstract class PromotionBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView logoImage;

  public final ImageView bannerImage;

  public final ImageView partnerImage;

  public final TextView titleText;

  public final View dividerView;

  public PromotionModel promotion;

  public PromotionBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView logoImage, ImageView bannerImage, ImageView partnerImage, TextView titleText,
      View dividerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.partnerImage = partnerImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  /**
   * Left to a subclass; this class never assigns the promotion field itself.
   */
  public abstract void setPromotion(PromotionModel promotion);

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
