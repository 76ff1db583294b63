/*
 * Abstract data binding for a checkout details screen with payment method, promotion and points
 * lists, a points balance row, totals and a confirm button, plus a nested loading overlay. State
 * lives in boxed public fields, so any of them may be null until set. Six abstract setters are
 * left to the concrete subclass. The payment-method setters below store into their own fields and
 * call invalidateAll, and setIsLoading forwards to setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DetailsScreenBinding extends ViewDataBinding {
    /**
     * Boxed state values, null until assigned.
     */
    public Integer balance;
    public Boolean emptyFlag;
    public Boolean hasItemsFlag;
    public Boolean refreshingFlag;
    public Boolean selectedFlag;
    public Boolean subTotalValue;
    public Double totalPrice;
    public Boolean upgradeFlag;
   public final View layoutPointsBalance;
   public final NestedScrollView scrollView;
   public final View viewDivider;
   public final Group groupPoints;
   public final LoadingOverlayBinding loadingOverlay;
   public final RecyclerView rvPaymentMethods;
   public final RecyclerView rvPoints;
   public final RecyclerView rvPromotions;
   public final TextView tvHeaderPointUse;
   public final TextView tvPointValue;
   public final TextView tvPoints;
   public final TextView tvPromocodeError;
   public final TextView tvUsePointDes;
   public final TextView tvUsePointTitle;
   public final TextView tvPointRate;
   public final MaterialButton btnConfirm;
   public final TextView tvTotalTitle;
   public final TextView tvTotalValue;
   public final View viewTop;
   public final View viewBottom;
   public Boolean mShowPromotions;
   public Boolean mShowSummary;
   public Boolean expandedFlag;
   public Boolean loadingFlag;
   public Boolean mIsPointsEnabled;
   public Double mUserPointBalance;
   public Boolean mIsPromotionApplied;
   public Boolean errorFlag;
   public Integer mSelectedIndex;
   public Boolean mShowPaymentMethods;
   public Boolean mShowPoints;

   public DetailsScreenBinding(Object bindingComponent, View root, View layoutPointsBalance, NestedScrollView scrollView, View viewDivider, Group groupPoints, LoadingOverlayBinding loadingOverlay, RecyclerView rvPaymentMethods, RecyclerView rvPoints, RecyclerView rvPromotions, TextView tvHeaderPointUse, TextView tvPointValue, TextView tvPoints, TextView tvPromocodeError, TextView tvUsePointDes, TextView tvUsePointTitle, TextView tvPointRate, MaterialButton btnConfirm, TextView tvTotalTitle, TextView tvTotalValue, View viewTop, View viewBottom) {
      // Reserves one observable local field for the concrete subclass.
      super(bindingComponent, root, 1);
      this.layoutPointsBalance = layoutPointsBalance;
      this.scrollView = scrollView;
      this.viewDivider = viewDivider;
      this.groupPoints = groupPoints;
      this.loadingOverlay = loadingOverlay;
      this.rvPaymentMethods = rvPaymentMethods;
      this.rvPoints = rvPoints;
      this.rvPromotions = rvPromotions;
      this.tvHeaderPointUse = tvHeaderPointUse;
      this.tvPointValue = tvPointValue;
      this.tvPoints = tvPoints;
      this.tvPromocodeError = tvPromocodeError;
      this.tvUsePointDes = tvUsePointDes;
      this.tvUsePointTitle = tvUsePointTitle;
      this.tvPointRate = tvPointRate;
      this.btnConfirm = btnConfirm;
      this.tvTotalTitle = tvTotalTitle;
      this.tvTotalValue = tvTotalValue;
      this.viewTop = viewTop;
      this.viewBottom = viewBottom;
   }

   /**
    * The implementing subclass decides which field each abstract setter fills; neither the method
    * name nor the parameter name settles it.
    */
   public abstract void setExpanded(Boolean isExpanded);

   public abstract void setLoading(Boolean isLoading);

   public abstract void setEmpty(Boolean isPointsEnabled);

   public abstract void setRefreshing(Boolean isPromotionApplied);

   public abstract void setError(Boolean showError);

   public abstract void setSelected(Boolean showPoints);

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }

   // The payment-method screen's states as its state handler sets them; each setter stores its
   // value and asks for a rebind.

   /** Whether the M Cash balance row shows. */
   public Boolean showCashBalance;

   /**
    * invalidateAll is the concrete binding's own override, so one call marks every binding
    * expression dirty and schedules a rebind of the whole screen, not just of the view this flag
    * affects.
    */
   public void setShowCashBalance(Boolean showCashBalance) {
      this.showCashBalance = showCashBalance;
      invalidateAll();
   }

   /** The M Cash balance shown. */
   public Integer cashBalance;

   /**
    * A null balance is stored as is; no default is substituted here.
    */
   public void setCashBalance(Integer cashBalance) {
      this.cashBalance = cashBalance;
      invalidateAll();
   }

   /** Whether M Cash is offered. */
   public Boolean isMCashEnabled;

   /**
    * Calling several of these setters in a row invalidates each time, but ViewDataBinding keeps
    * only one rebind pending at a time, so the views are refreshed in a single pass.
    */
   public void setIsMCashEnabled(Boolean isMCashEnabled) {
      this.isMCashEnabled = isMCashEnabled;
      invalidateAll();
   }

   /** Whether a payment method is chosen. */
   public Boolean hasSelectedPayment;

   /**
    * hasSelectedPayment and isMCashSelected are stored separately; setting one leaves the other
    * unchanged.
    */
   public void setHasSelectedPayment(Boolean hasSelectedPayment) {
      this.hasSelectedPayment = hasSelectedPayment;
      invalidateAll();
   }

   /** Whether M Cash is the chosen method. */
   public Boolean isMCashSelected;

   public void setIsMCashSelected(Boolean isMCashSelected) {
      this.isMCashSelected = isMCashSelected;
      invalidateAll();
   }

   /** Whether the chosen group's providers show. */
   public Boolean showProviders;

   /**
    * Each setter overwrites the whole value with no merge or toggle, so passing the same value
    * again still triggers a full invalidation.
    */
   public void setShowProviders(Boolean showProviders) {
      this.showProviders = showProviders;
      invalidateAll();
   }

   /** Whether any payment method is offered. */
   public Boolean hasPaymentMethods;

   public void setHasPaymentMethods(Boolean hasPaymentMethods) {
      this.hasPaymentMethods = hasPaymentMethods;
      invalidateAll();
   }

   /** Whether saved cards are listed. */
   public Boolean hasSavedCards;

   public void setHasSavedCards(Boolean hasSavedCards) {
      this.hasSavedCards = hasSavedCards;
      invalidateAll();
   }

   /**
    * Forwards to the abstract setLoading, so both the field the value lands in and the rebind it
    * triggers come from the subclass.
    */
   public void setIsLoading(Boolean isLoading) {
      setLoading(isLoading);
   }
}
