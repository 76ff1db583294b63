package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two included bindings, layoutSavedCard and loadingOverlay, alongside the plain views.
 * Passes 2 as the first superclass argument where most siblings pass 0 or 1.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
    public Boolean hasSavedCards;
    public Boolean isActiveFlag;
    public Boolean showFooterFlag;
   public final ConstraintLayout layoutPromoCode;
   public final SavedCardBaseBinding layoutSavedCard;
   public final ImageView lvPromotionNoCancel;
   public final ImageView lvPromotionYesCancel;
   public final LoadingOverlayBinding loadingOverlay;
   public final RecyclerView lvTopMenu;
   public final TextView tvPaymentPromotionTitle;
   public final TextView tvPaymentPromotionTitleDes;
   public final TextView tvPaymentSuccessMsf;
   public final TextView tvPromotionCodeError;
   public Boolean mShowPromoCode;
   public Boolean mShowSavedCard;
   public Boolean loadingFlag;
   public Boolean mHasPointBalance;

   /**
    * Four TextViews arrive by position, so swapping two compiles but binds the wrong views.
    */
   public ListScreenBinding2(Object bindingComponent, View root, ConstraintLayout layoutPromoCode, SavedCardBaseBinding layoutSavedCard, ImageView lvPromotionNoCancel, ImageView lvPromotionYesCancel, LoadingOverlayBinding loadingOverlay, RecyclerView lvTopMenu, TextView tvPaymentPromotionTitle, TextView tvPaymentPromotionTitleDes, TextView tvPaymentSuccessMsf, TextView tvPromotionCodeError) {
      super(bindingComponent, root, 2);
      this.layoutPromoCode = layoutPromoCode;
      this.layoutSavedCard = layoutSavedCard;
      this.lvPromotionNoCancel = lvPromotionNoCancel;
      this.lvPromotionYesCancel = lvPromotionYesCancel;
      this.loadingOverlay = loadingOverlay;
      this.lvTopMenu = lvTopMenu;
      this.tvPaymentPromotionTitle = tvPaymentPromotionTitle;
      this.tvPaymentPromotionTitleDes = tvPaymentPromotionTitleDes;
      this.tvPaymentSuccessMsf = tvPaymentSuccessMsf;
      this.tvPromotionCodeError = tvPromotionCodeError;
   }

   /**
    * The argument is a boxed Boolean; null is possible.
    */
   public abstract void setLoading(Boolean userPointBalance);

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        setLoading(isLoading);
    }

    // The saved-card screen's flags. hasSavedCards holds the empty flag: true shows the empty views
    // and hides both card sections. showFooterFlag shows the default card section and isActiveFlag
    // the other cards' section, each only while the list is not empty.
    public void setIsEmpty(Boolean isEmpty) {
        this.hasSavedCards = isEmpty;
        invalidateAll();
    }

    public void setHasDefaultCard(Boolean hasDefaultCard) {
        this.showFooterFlag = hasDefaultCard;
        invalidateAll();
    }

    public void setHasOtherCards(Boolean hasOtherCards) {
        this.isActiveFlag = hasOtherCards;
        invalidateAll();
    }
}
