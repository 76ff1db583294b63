/*
 * Abstract data binding for a payment summary and checkout result screen: amount, cinema and date
 * lines, a set of cancel-breakdown titles, a success animation, a check button and a nested
 * loading overlay. Three abstract setters fill the state, and the adapter methods at the end
 * translate the screens' terms into them: setIsLoading reaches setFlagB, setIsEnglish reaches
 * setFlagA, and setMemberType reaches setPendingItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import user.UserType;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
    /**
     * State behind the abstract setters; boxed, so null until assigned.
     */
    public Boolean flagA;
    public Boolean flagB;
    public UserType pendingItem;
   public final MaterialButton btnCheck;
   public final ConstraintLayout clContent;
   public final LinearLayoutCompat llContentPaymentSummary;
   public final View lnCheckoutSuccess2;
   public final ImageView lottieCheckoutSuccess2;
   /**
    * Nested binding of the included loading overlay.
    */
   public final LoadingOverlayBinding loadingOverlay;
   public final View lvCheckoutSuccess2;
   public final TextView tvCheckoutUnsuccess2;
   public final TextView tvPaymentCancelAmountTitle;
   public final TextView tvPaymentCancelDiscountTitle;
   public final TextView tvPaymentCancelFoodTaxTitle;
   public final TextView tvPaymentCancelHcpTitle;
   public final TextView tvPaymentCancelMbTitle;
   public final TextView tvPaymentCancelMsfTitle;
   public final TextView tvPaymentCancelOmniTitle;
   public final TextView tvPaymentCancelTotalAmountTitle;
   public final TextView tvPaymentCancelVoucherTitle;
   public final TextView tvPaymentCancleMessage2;
   public final TextView tvPaymentSummaryAmount;
   public final TextView tvPaymentSummaryCinema;
   public final TextView tvPaymentSummaryDatetime;
   /**
    * A second set of boxed state fields, separate from flagA, flagB and pendingItem; none of the
    * methods here write them.
    */
   public Boolean mIsLoading;
   public UserType mUserType;
   public Boolean mIsSuccess;

   public PaymentSummaryBinding(Object bindingComponent, View root, MaterialButton btnCheck, ConstraintLayout clContent, LinearLayoutCompat llContentPaymentSummary, View lnCheckoutSuccess2, ImageView lottieCheckoutSuccess2, LoadingOverlayBinding loadingOverlay, View lvCheckoutSuccess2, TextView tvCheckoutUnsuccess2, TextView tvPaymentCancelAmountTitle, TextView tvPaymentCancelDiscountTitle, TextView tvPaymentCancelFoodTaxTitle, TextView tvPaymentCancelHcpTitle, TextView tvPaymentCancelMbTitle, TextView tvPaymentCancelMsfTitle, TextView tvPaymentCancelOmniTitle, TextView tvPaymentCancelTotalAmountTitle, TextView tvPaymentCancelVoucherTitle, TextView tvPaymentCancleMessage2, TextView tvPaymentSummaryAmount, TextView tvPaymentSummaryCinema, TextView tvPaymentSummaryDatetime) {
      // Reserves one observable local field for the concrete subclass.
      super(bindingComponent, root, 1);
      this.btnCheck = btnCheck;
      this.clContent = clContent;
      this.llContentPaymentSummary = llContentPaymentSummary;
      this.lnCheckoutSuccess2 = lnCheckoutSuccess2;
      this.lottieCheckoutSuccess2 = lottieCheckoutSuccess2;
      this.loadingOverlay = loadingOverlay;
      this.lvCheckoutSuccess2 = lvCheckoutSuccess2;
      this.tvCheckoutUnsuccess2 = tvCheckoutUnsuccess2;
      this.tvPaymentCancelAmountTitle = tvPaymentCancelAmountTitle;
      this.tvPaymentCancelDiscountTitle = tvPaymentCancelDiscountTitle;
      this.tvPaymentCancelFoodTaxTitle = tvPaymentCancelFoodTaxTitle;
      this.tvPaymentCancelHcpTitle = tvPaymentCancelHcpTitle;
      this.tvPaymentCancelMbTitle = tvPaymentCancelMbTitle;
      this.tvPaymentCancelMsfTitle = tvPaymentCancelMsfTitle;
      this.tvPaymentCancelOmniTitle = tvPaymentCancelOmniTitle;
      this.tvPaymentCancelTotalAmountTitle = tvPaymentCancelTotalAmountTitle;
      this.tvPaymentCancelVoucherTitle = tvPaymentCancelVoucherTitle;
      this.tvPaymentCancleMessage2 = tvPaymentCancleMessage2;
      this.tvPaymentSummaryAmount = tvPaymentSummaryAmount;
      this.tvPaymentSummaryCinema = tvPaymentSummaryCinema;
      this.tvPaymentSummaryDatetime = tvPaymentSummaryDatetime;
   }

   /**
    * What each flag means on screen comes from the adapter methods below, not from these parameter
    * names.
    */
   public abstract void setFlagA(Boolean isLoading);

   public abstract void setFlagB(Boolean isSuccess);

   public abstract void setPendingItem(UserType userType);

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // Loading goes to setFlagB because setFlagA is taken by the language toggle below, so the
        // two must not be swapped.
        setFlagB(isLoading);
    }

    // The member type as the More screen sets and reads it: pendingItem drives the guest and member
    // views.
    public void setMemberType(UserType memberType) {
        // Goes through the abstract setter rather than writing pendingItem, so whatever rebind the
        // concrete setter performs still happens.
        setPendingItem(memberType);
    }

    /**
     * Returns the field as it stands, with no conversion; it is null before any value is stored.
     */
    public UserType getMemberType() {
        return pendingItem;
    }

    // Language toggle as the More screen sets it: flagA true marks English as the chosen language.
    public void setIsEnglish(Boolean isEnglish) {
        // A null argument is passed through unchanged to setFlagA.
        setFlagA(isEnglish);
    }
}
