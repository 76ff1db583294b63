/*
 * Abstract data-binding base that stores, for a subclass, a banner layout's root, two images, an
 * included loading overlay and two text views. It also holds a public selected flag for that
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionBannerBinding extends ViewDataBinding {
  public Boolean selected;

  public final ConstraintLayout rootLayout;

  public final ImageView logoImage;

  public final ImageView bannerImage;

  public final LoadingOverlayBinding loadingOverlay;

  public final TextView titleText;

  public final TextView subtitleText;

  public PromotionBannerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView logoImage, ImageView bannerImage, LoadingOverlayBinding loadingOverlay,
      TextView titleText, TextView subtitleText) {
    // One observable local field slot is reserved, unlike the zero passed by the item bases that
    // have no included layout.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.loadingOverlay = loadingOverlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
