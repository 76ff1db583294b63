/*
 * Binds a promotion and an availability flag onto a discount card of two rounded images, a badge
 * image and three text views. setPromotion() sets dirty bit 1, setIsAvailable() sets bit 2 and
 * invalidateAll() sets bit 4, and each then requests a rebind. executeBindings() takes and clears
 * those bits under the lock and derives alpha, quota message, image URLs, name and end date from
 * the promotion. It then writes only the view groups whose mask (5, 6 or 7) meets the snapshot.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import app.model.DiscountQuota;
import app.binding.util.AppHelpers;
import binding.ImageBindingAdapters;
import adapters.BindingAdapters;

import java.util.Date;
import app.binding.adapter.TextBindingAdapters;

public final class DiscountViewBinding extends BasePromotionBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The constructor's call to invalidateAll() replaces this with 4, which still falls inside every mask read
   * in executeBindings().
   */
  public long dirtyFlags = -1L;

  public final FrameLayout discountContainer;

  public final ImageView discountImage;

  static {
    // Only this id is mapped, to slot 7; mapBindings() fills slots 0 to 6 from the layout's other
    // bound views.
    sViewsWithIds.put(R.id.discountView, 7);
  }

  public DiscountViewBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private DiscountViewBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[6], (TextView) bindings[5]);
    firstImage.setTag(null);
    secondImage.setTag(null);
    firstText.setTag(null);
    this.discountContainer = (FrameLayout) bindings[0];
    this.discountContainer.setTag(null);
    this.discountImage = (ImageView) bindings[1];
    this.discountImage.setTag(null);
    secondText.setTag(null);
    thirdText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Resetting inside the lock means a setter called during this pass sets new bits and
      // requests a new rebind instead of being lost.
      this.dirtyFlags = 0L;
    }
    PromotionModel promotion = this.promotion;
    Boolean isAvailable = this.isAvailable;
    // first holds whether the daily quota is reached, then whether the promotion is out of quota
    boolean quotaFlag = false;
    Date date = null;
    String name = null;
    float alpha = 0.0F;
    Date validUntil;
    String coverUrl;
    String quotaMessage;
    String partnerLogoUrl;
    // An availability-only change (bit 2) skips the promotion block below, so message, name and
    // URLs stay null, but the mask-5 writes that would use them are skipped as well.
    if ((dirtyFlags & 7L) != 0L) {
      long promotionDirty = dirtyFlags & 5L;
      if (promotionDirty != 0L) {
        DiscountQuota discountQuota;
        boolean outOfQuota;
        // A null promotion counts as not out of quota, so the card shows at full alpha with the
        // quota text hidden.
        if (promotion != null) {
          discountQuota = promotion.getDiscountQuota();
          outOfQuota = promotion.isOutOfQuota();
          name = promotion.getName();
          coverUrl = promotion.getCoverUrl();
          partnerLogoUrl = promotion.getPartnerLogoUrl();
        } else {
          outOfQuota = false;
          discountQuota = null;
          name = null;
          coverUrl = null;
          partnerLogoUrl = null;
        }
        if (promotionDirty != 0L) {
          dirtyFlags |= outOfQuota ? 16L : 8L;
        }
        if (discountQuota == DiscountQuota.DAILY_REACHED) {
          quotaFlag = true;
        }
        // Example: out of quota with DAILY_REACHED gives alpha 0.3 and the today-only message; out
        // of quota with another quota value gives 0.3 and the general message; not out of quota
        // gives 1.0 and a hidden message.
        alpha = outOfQuota ? 0.3F : 1.0F;
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= quotaFlag ? 64L : 32L;
        }
        quotaMessage = firstText.getResources()
            .getString(quotaFlag ? R.string.discounts_fully_redeemed_for_today : R.string.discounts_fully_redeemed);
        quotaFlag = outOfQuota;
      } else {
        quotaMessage = null;
        name = null;
        coverUrl = null;
        partnerLogoUrl = null;
      }
      // Read on any change because the validity text also depends on isAvailable; date stays null,
      // so a null promotion gives a null end date.
      validUntil = promotion != null ? promotion.getValidUntil() : date;
    } else {
      coverUrl = null;
      partnerLogoUrl = null;
      validUntil = null;
      alpha = 0.0F;
      quotaMessage = null;
    }
    if ((5L & dirtyFlags) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.firstImage.setAlpha(alpha);
        this.secondImage.setAlpha(alpha);
        discountImage.setAlpha(alpha);
        secondText.setAlpha(alpha);
        thirdText.setAlpha(alpha);
      }
      ImageView coverImage = this.firstImage;
      ImageBindingAdapters.loadRoundedImage(coverImage, R.dimen.home_discount_image_corner, coverImage, coverUrl);
      ImageView partnerLogoImage = this.secondImage;
      ImageBindingAdapters.loadRoundedImage(partnerLogoImage, R.dimen.home_discount_partner_corner, partnerLogoImage,
          partnerLogoUrl);
      TextViewBindingAdapter.setText(firstText, quotaMessage);
      BindingAdapters.setVisible(firstText, quotaFlag);
      thirdText.setText(name);
    }
    if ((6L & dirtyFlags) != 0L) {
      BindingAdapters.setVisible(discountImage, isAvailable);
    }
    if ((dirtyFlags & 7L) != 0L) {
      AppHelpers.setPromotionValidText(secondText, validUntil, isAvailable);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public final void setPromotion(PromotionModel promotion) {
    this.promotion = promotion;
    synchronized (this) {
      // Bit 1 re-runs the promotion writes and the validity text, but not the badge visibility.
      dirtyFlags |= 1L;
    }
    requestRebind();
  }

  public final void setIsAvailable(Boolean isAvailable) {
    this.isAvailable = isAvailable;
    synchronized (this) {
      // Bit 2 re-runs only the badge visibility and the validity text.
      dirtyFlags |= 2L;
    }
    requestRebind();
  }
}
