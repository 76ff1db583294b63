/*
 * Displays one coupon through a data binding and handles the result of redeeming it. A successful
 * result opens the code screen with the expiry time and kiosk code, an error result opens an error
 * dialog, and a loading result toggles the busy state. showCoupon must store the coupon in the
 * binding's pricingModel before navigateToFenleBex or the book-now path can read it back. The
 * isNavigationPending and pendingBookNow flags decide whether a coupon update also posts a sync
 * event. onViewCreated attaches the lazily built adapter that showCoupon later fills with active
 * kiosk redemptions.
 */
package com.dalnovex.majorcineplex.ui.coupons;

import androidx.activity.OnBackPressedDispatcherKt;

import androidx.core.os.BundleKt;

import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.MutableLiveData;

import actions.ActionEvent;

import app.redemption.RedemptionQrAdapter;

import app.base.fragment.BaseFragment;


import app.dispatch.DispatchLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Pair;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.domain.models.CouponModel;

import app.coupons.CouponDetailClickListener;
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailCompanion;
import app.coupons.CouponDetailProvider;

import app.databinding.ContentBaseBinding;
import databinding.ContentBaseBindingImpl;

import app.common.DateFormats;

import app.config.ServiceProviderLambda;

import app.model.Channel;
import app.model.DiscountRedeemModel;
import app.model.PromotionType;

import events.SyncState;


import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;


import navigation.NavigationHelper;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressSuccessResult;

import androidx.navigation.NavController;

import state.TextPatterns;

import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

public final class CouponDetailFragment extends BaseCouponDetailFragment {
    public static final CouponDetailCompanion Companion = new CouponDetailCompanion();
    /**
     * Used as the source destination for every NavigationHelper.navigate call here, and also
     * returned by getLayoutId.
     */
    public final int fragmentId = R.id.couponDetailFragment;
    public final List supportedChannels = CollectionsKt.listOf(new Channel[]{Channel.APP, Channel.KIOSK});
    /**
     * SYNCHRONIZED mode makes the first getValue build the view model exactly once, even if
     * several threads ask at the same time.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 10));
    /**
     * Overwritten on every showCoupon call with the flag that call received.
     */
    public boolean isNavigationPending;
    /**
     * When this is true and showCoupon is called with navigationPending true, the flag is cleared
     * and one SyncState event is posted.
     */
    public boolean pendingBookNow;
    /**
     * navigateToCouponList reads this as a Number; zero means pop the back stack instead of
     * navigating to the list.
     */
    public final Lazy timeDiff = LazyKt.lazy(new CouponDetailProvider(this, 1));
    public final Lazy backStackArgs = LazyKt.lazy(new CouponDetailProvider(this, 3));
    /**
     * One adapter instance serves both recyclerList and the redemption list passed in by
     * showCoupon.
     */
    public final Lazy<RedemptionQrAdapter> adapter = (Lazy) LazyKt.lazy(new CouponDetailProvider(this, 0));

    public CouponDetailFragment() {
        super(R.layout.fragment_m_coupon_detail);
    }

    @Override
    public final int getLayoutId() {
        return this.fragmentId;
    }

    @Override
    public final void handleViewAction(ActionEvent action) {
        // If a success result carries null data, nothing runs, so a loading state set by an
        // earlier result stays on.
        if (action.result instanceof AddressSuccessResult) {
            DiscountRedeemModel discountRedeemModel = (DiscountRedeemModel) ((AddressSuccessResult) action.result).data;
            if (discountRedeemModel != null) {
                // The expiry string becomes a millisecond value for the next screen, and loading
                // is cleared only after navigation has been requested.
                navigateToFenleBex(DateFormats.parseIsoMillis(discountRedeemModel.expiresOn), discountRedeemModel.code);
                setLoading(false);
            }
        } else if (action.result instanceof AddressErrorResult) {
            AddressErrorResult addressErrorResult = (AddressErrorResult) action.result;
            // Only the message and code come from the result; loading is switched off afterwards
            // so the buttons become usable again.
            BaseFragment.showErrorDialog(this, addressErrorResult.message, null, null, null, addressErrorResult.code, null, null, 110);
            setLoading(false);
        } else if (action.result instanceof AddressLoadingResult) {
            // Through setLoading this also disables the buttons, because isEnabled is always
            // written as the opposite of isLoading.
            setLoading(true);
        }
    }

    @Override
    public final void setupViews() {
        getBinding();
        ((ContentBaseBinding) getBinding()).positiveButton.setOnClickListener(new CouponDetailClickListener(this, 0));
        ((ContentBaseBinding) getBinding()).closeIcon.setOnClickListener(new CouponDetailClickListener(this, 1));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // The callback is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and cannot fire against a dead binding.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, (kotlin.jvm.functions.Function1) new DispatchLambda(this, 28));
        ((ContentBaseBinding) getBinding()).statusText.setOnClickListener(new CouponDetailClickListener(this, 2));
        ((ContentBaseBinding) getBinding()).negativeButton.setOnClickListener(new CouponDetailClickListener(this, 3));
    }

    // Writes the loading and enabled binding variables, marks them dirty and requests a rebind.
    @Override
    public final void setLoading(boolean loading) {
        // For example, setLoading(true) writes isLoading=true and isEnabled=false; each flag bit
        // is ORed in while holding the binding's lock, so concurrent rebinds see a consistent
        // mask.
        ContentBaseBindingImpl loadingBinding = (ContentBaseBindingImpl) getBinding();
        loadingBinding.isLoading = Boolean.valueOf(loading);
        synchronized (loadingBinding) {
            loadingBinding.dirtyFlags |= 0x80L;
        }
        loadingBinding.notifyPropertyChanged(66);
        loadingBinding.requestRebind();
        ContentBaseBindingImpl enabledBinding = (ContentBaseBindingImpl) getBinding();
        enabledBinding.isEnabled = Boolean.valueOf(!loading);
        synchronized (enabledBinding) {
            enabledBinding.dirtyFlags |= 0x800L;
        }
        enabledBinding.notifyPropertyChanged(87);
        enabledBinding.requestRebind();
    }

    @Override
    public final void showCoupon(CouponModel couponModel, boolean navigationPending) {
        // The coupon is stored in the binding first, because the book-now branch below and
        // navigateToFenleBex read it back from pricingModel.
        ContentBaseBindingImpl bindingImpl = (ContentBaseBindingImpl) getBinding();
        bindingImpl.pricingModel = couponModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(114);
        bindingImpl.requestRebind();
        this.isNavigationPending = navigationPending;
        getBinding();
        // pendingBookNow is cleared before the event is posted, so a second call with
        // navigationPending true does not post again.
        if (navigationPending && this.pendingBookNow) {
            this.pendingBookNow = false;
            CouponModel couponModel2 = ((ContentBaseBinding) getBinding()).pricingModel;
            if (couponModel2 != null) {
                MutableLiveData events = getViewModel().events;
                String id = couponModel2.id;
                PromotionType promotionType = PromotionType.COUPON;
                // The event carries only the coupon id; nothing is posted when the binding holds
                // no coupon.
                events.setValue(new SyncState(id));
            }
        }
        // An empty channel list shows and enables everything; otherwise APP controls showAction
        // and KIOSK controls enableButton, so [KIOSK] gives showAction false and enableButton
        // true.
        if (couponModel.redemptionChannels.isEmpty()) {
            ((ContentBaseBinding) getBinding()).setShowAction(Boolean.TRUE);
            ((ContentBaseBinding) getBinding()).setEnableButton(Boolean.TRUE);
        } else {
            ((ContentBaseBinding) getBinding()).setShowAction(Boolean.valueOf(couponModel.redemptionChannels.contains(Channel.APP)));
            ((ContentBaseBinding) getBinding()).setEnableButton(Boolean.valueOf(couponModel.redemptionChannels.contains(Channel.KIOSK)));
        }
        Unit unitValue = null;
        // unitValue records whether a date branch was handled. updateBookButton runs when
        // validSince is null, when now is between validSince and validUntil, or when the coupon
        // has started and validUntil is null. It does not run before validSince or after
        // validUntil.
        Date date = couponModel.validSince;
        if (date != null) {
            LinkedHashMap linkedHashMap = DateFormats.formatCache;
            if (new Date().before(date)) {
                getBinding();
                getBinding();
                getBinding();
            } else {
                Date date2 = couponModel.validUntil;
                if (date2 != null) {
                    if (new Date().before(date2)) {
                        updateBookButton();
                    } else {
                        getBinding();
                        getBinding();
                        getBinding();
                    }
                    unitValue = Unit.INSTANCE;
                } else {
                    unitValue = null;
                }
                // This happens only when validUntil is null; setting unitValue below then keeps
                // the check at the end of the method from calling updateBookButton a second time.
                if (unitValue == null) {
                    updateBookButton();
                }
            }
            unitValue = Unit.INSTANCE;
        }
        if (unitValue == null) {
            updateBookButton();
        }
        // A non-empty list turns on the progress view and is passed to the shared adapter; an
        // empty list turns the progress view off.
        if (!couponModel.activeKioskRedemptions.isEmpty()) {
            ((ContentBaseBinding) getBinding()).setShowProgress(Boolean.TRUE);
            ((RedemptionQrAdapter) this.adapter.getValue()).onRedeemClicked(couponModel.activeKioskRedemptions);
        } else {
            ((ContentBaseBinding) getBinding()).setShowProgress(Boolean.FALSE);
        }
    }

    public final void updateBookButton() {
        getBinding();
        getBinding();
        getResources().getString(R.string.promotion_detail_btn_book_now);
        getBinding();
        getBinding();
    }

    public final void navigateToCouponList() {
        // A zero time difference means this screen returns to the previous entry rather than
        // pushing the list.
        if (((Number) this.timeDiff.getValue()).intValue() == 0) {
            NavHostFragment.findNavController(this).popBackStack();
            return;
        }
        // The shared selected index is reset to 0 before navigating, so the list opens with its
        // first item selected.
        TextPatterns.selectedIndex = 0;
        NavigationHelper.navigate(NavHostFragment.findNavController(this), this.fragmentId, R.id.action_CouponDetail_to_CouponListFragment, null);
    }

    /**
     * j is the expiry time in milliseconds and str is the kiosk QR code; both go into the bundle
     * unchanged.
     */
    public final void navigateToFenleBex(long j, String str) {
        NavController navController = NavHostFragment.findNavController(this);
        getViewModel();
        Pair[] pairs = new Pair[4];
        // The time difference passed on is always 0, whatever timeDiff holds here.
        pairs[0] = new Pair("KEY_TIME_DIFF", 0);
        pairs[1] = new Pair("KEY_EXPIRES_ON", Long.valueOf(j));
        CouponModel couponModel = ((ContentBaseBinding) getBinding()).pricingModel;
        // Stays null when the binding has no coupon yet, so the next screen then receives a null
        // promotion model.
        PromotionModel promotionModel = null;
        if (couponModel != null) {
            promotionModel = couponModel.toPromotionModel();
        }
        pairs[2] = new Pair("KEY_PROMOTION_MODEL", promotionModel);
        pairs[3] = new Pair("KEY_KIOSK_QR_CODE", str);
        Bundle bundle = BundleKt.bundleOf(pairs);
        NavigationHelper.navigate(navController, this.fragmentId, R.id.action_couponDetail_to_fenleBexCodeFragment, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // After the base setup, the shared adapter is attached to recyclerList so that later calls
        // to showCoupon fill a list that is already on screen.
        super.onViewCreated(view, bundle);
        ((ContentBaseBinding) getBinding()).recyclerList.setAdapter((RedemptionQrAdapter) this.adapter.getValue());
    }
}
