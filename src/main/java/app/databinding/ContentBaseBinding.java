/*
 * Abstract base binding that holds the views of one screen and the state fields that subclasses
 * bind into them. The constructor stores each view under its own field and again under an alias
 * field, so positiveButton, negativeButton, closeIcon, statusText and recyclerList always point at
 * the same objects as btnPositive, btnPositive2, ivBack, tvPurchaseDate and rvPayment. Subclasses
 * supply the three abstract setters. setVariable accepts no variable id, so every value arrives
 * through a typed setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.CouponModel;

public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * The Boolean state fields below are plain public fields with no change tracking of their own,
     * so writing one directly does not schedule a rebind.
     */
    public Boolean enableButton;
    public Boolean showContent;
    public Boolean showProgress;
    public final View bgContent;
    public final MaterialButton btnPositive;
    public final MaterialButton btnPositive2;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clMovieSectionContainer;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ImageView ivInfo;
    public final LoadingOverlayBinding loadingIcon;
    public final NestedScrollView nsContainer;
    public final RecyclerView rvPayment;
    public final TextView tvContent;
    public final TextView tvHeader;
    public final TextView tvPrice;
    public final TextView tvPromotionCode;
    public final TextView tvPurchaseDate;
    public final TextStateBinding tvTotal;

    public Boolean mButtonEnabled;
    public Boolean mIsEnabled;
    public CouponModel pricingModel;
    public Boolean isLoading;
    public Boolean showAction;
    public Boolean mTermsChecked;

    /**
     * The M-coupon detail screen's names for the views above: its use-in-app button, its kiosk
     * button, the back icon, the terms text and the list of active kiosk codes.
     */
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final ImageView closeIcon;
    public final TextView statusText;
    public final RecyclerView recyclerList;

    /** The coupon last bound (pricingModel), as the screen's click listeners read it. */
    public CouponModel coupon;

    /**
     * Each concrete subclass decides which dirty bit this flag sets and which views it updates.
     */
    public abstract void setShowProgress(Boolean loading);

    public abstract void setEnableButton(Boolean enabled);

    public abstract void setShowAction(Boolean showAction);

    /**
     * The parameters arrive in the order the subclass reads them from its mapped view array, and
     * each one is stored unchanged.
     */
    public ContentBaseBinding(Object bindingComponent, View root, View bgContent, MaterialButton btnPositive, MaterialButton btnPositive2, ConstraintLayout clHeader, ConstraintLayout clMovieSectionContainer, ImageView ivBack, ImageView ivClose, ImageView ivInfo, LoadingOverlayBinding loadingIcon, NestedScrollView nsContainer, RecyclerView rvPayment, TextView tvContent, TextView tvHeader, TextView tvPrice, TextView tvPromotionCode, TextView tvPurchaseDate, TextStateBinding tvTotal) {
        // The 2 is the localFieldCount argument of ViewDataBinding, which reserves two observable
        // slots, numbered 0 and 1, for updateRegistration.
        super(bindingComponent, root, 2);
        this.bgContent = bgContent;
        this.btnPositive = btnPositive;
        this.btnPositive2 = btnPositive2;
        this.clHeader = clHeader;
        this.clMovieSectionContainer = clMovieSectionContainer;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivInfo = ivInfo;
        this.loadingIcon = loadingIcon;
        this.nsContainer = nsContainer;
        this.rvPayment = rvPayment;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
        this.tvPrice = tvPrice;
        this.tvPromotionCode = tvPromotionCode;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvTotal = tvTotal;
        // The aliases are assigned from the same constructor arguments, so replacing a view means
        // changing both fields together or they diverge.
        this.positiveButton = btnPositive;
        this.negativeButton = btnPositive2;
        this.closeIcon = ivBack;
        this.statusText = tvPurchaseDate;
        this.recyclerList = rvPayment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
