/*
 * Shows one promotion's details and drives the redeem flow from its results. bindPromotion stores
 * the promotion in the data binding, records the sign-in state, and sets the channel and
 * kiosk-list flags. handleExtraAction turns each redeem result into a loading state, an error
 * dialog or navigation to the code screen. setLoading keeps the loading and content flags
 * opposite. A single lazily built adapter is attached to the recycler in onViewCreated and filled
 * from bindPromotion.
 */
package com.dalnovex.majorcineplex.ui.promotion.fragment;

import android.os.Bundle;
import android.view.View;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import app.base.fragment.DialogUtils;

import app.viewstate.EmptyContentState;

import app.redemption.RedemptionQrAdapter;

import app.common.DateFormats;

import app.promotion.PromotionDetailClickListener;
import app.promotion.PromotionDetailCompanion;
import app.promotion.PromotionDetailFragmentLambda;

import navigation.NavigationHelper;

import analytics.AnalyticsService;

import app.model.Channel;
import app.model.DiscountRedeemModel;
import app.model.PromotionType;

import app.action.LoadPromotionDetail;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

import app.ui.text.NullChecks;

import app.databinding.PromotionDetailBinding;
import app.databinding.PromotionListBinding;

import app.payment.KoinServiceLambda;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;

public final class PromotionDetailFragment extends BasePromotionDetailFragment {

    public static final PromotionDetailCompanion Companion = new PromotionDetailCompanion();
    public final int destinationId = R.id.promotionDetailFragment;

    /**
     * Read and cleared only in bindPromotion: when it is true and a signed-in bind arrives, one
     * coupon detail-load event is posted and the flag drops back to false.
     */
    public boolean awaitingSignIn;
    /**
     * The sign-in state most recently passed to bindPromotion.
     */
    public boolean isSignedIn;

    /**
     * Created on first access; SYNCHRONIZED mode means concurrent first reads still run the
     * initializer only once.
     */
    public final Lazy featureFlags =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLambda(this, 3));

    /**
     * One adapter instance shared by onViewCreated, which attaches it to the recycler, and
     * bindPromotion, which submits lists to it, so both work on the same list.
     */
    public final Lazy kioskRedemptionAdapter =
        LazyKt.lazy(new PromotionDetailFragmentLambda(this, 0));

    public final Lazy promotionCode =
        LazyKt.lazy(new PromotionDetailFragmentLambda(this, 3));

    public PromotionDetailFragment() {
        // The base class is given this fragment's layout.
        super(R.layout.fragment_promotion_detail);
        LazyKt.lazy(new PromotionDetailFragmentLambda(this, 1));
    }

    @Override
    public final void handleExtraAction(EmptyContentState action) {
        NullChecks.checkParameterNotNull(action, "action");
        AddressResult result = action.result;
        // Results are matched exhaustively: success, error and loading are handled, and any other
        // subtype throws NoWhenBranchMatchedException.
        if (result instanceof AddressSuccessResult) {
            DiscountRedeemModel redeemModel = (DiscountRedeemModel) ((AddressSuccessResult) result).data;
            // A success with no model does nothing, so the loading state stays as it was.
            if (redeemModel != null) {
                // The ISO expiry string is parsed to epoch millis first, and loading is cleared
                // only after the navigate call returns.
                navigateToFenleBexCode(DateFormats.parseIsoMillis(redeemModel.expiresOn), redeemModel.code);
                setLoading(false);
            }
        } else if (result instanceof AddressErrorResult) {
            AddressErrorResult errorResult = (AddressErrorResult) result;
            // The error's message and code go to the dialog and the other optional arguments are
            // passed as null.
            DialogUtils.showErrorDialog(this, errorResult.message, null, null, null, errorResult.errorCode, null, null, 110);
            setLoading(false);
        } else {
            if (!(result instanceof AddressLoadingResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only a loading result reaches here, because every other case was matched or has
            // already thrown.
            setLoading(true);
        }
    }

    @Override
    public final void bindContent() {
        ((PromotionListBinding) getBinding()).primaryButton.setOnClickListener(new PromotionDetailClickListener(this, 0));
        ((PromotionListBinding) getBinding()).expandIcon.setOnClickListener(new PromotionDetailClickListener(this, 1));
        ((PromotionListBinding) getBinding()).statusView.setOnClickListener(new PromotionDetailClickListener(this, 2));
        ((PromotionListBinding) getBinding()).secondaryButton.setOnClickListener(new PromotionDetailClickListener(this, 3));
    }

    @Override
    public final void setLoading(boolean loading) {
        // Binding variables are set directly: store the value, mark it dirty, notify and rebind.
        PromotionDetailBinding loadingBinding = (PromotionDetailBinding) getBinding();
        loadingBinding.showLoading = loading;
        synchronized (loadingBinding) {
            // The dirty bit is OR-ed in under the binding's monitor so that concurrent updates to
            // other bits are not lost in the read-modify-write.
            loadingBinding.dirtyFlags |= 0x40L;
        }
        loadingBinding.notifyPropertyChanged(66);
        // Applies the change right away instead of waiting for the next frame.
        loadingBinding.executePendingBindings();
        PromotionDetailBinding contentBinding = (PromotionDetailBinding) getBinding();
        // showContent always gets the inverse of showLoading, so after any call the two flags
        // never hold the same value.
        contentBinding.showContent = !loading;
        synchronized (contentBinding) {
            contentBinding.dirtyFlags |= 0x100L;
        }
        contentBinding.notifyPropertyChanged(87);
        contentBinding.executePendingBindings();
    }

    @Override
    public final void bindPromotion(PromotionModel promotion, boolean signedIn) {
        // The promotion is stored in the binding first, because the sign-in branch below reads it
        // back from the binding.
        PromotionDetailBinding promotionBinding = (PromotionDetailBinding) getBinding();
        promotionBinding.promotion = promotion;
        synchronized (promotionBinding) {
            promotionBinding.dirtyFlags |= 4L;
        }
        promotionBinding.notifyPropertyChanged(114);
        promotionBinding.executePendingBindings();
        this.isSignedIn = signedIn;
        // Acts only when a signed-in bind meets a pending wait, and the flag is cleared before
        // posting so later binds do not post the event again.
        if (signedIn && this.awaitingSignIn) {
            this.awaitingSignIn = false;
            PromotionModel v = ((PromotionListBinding) getBinding()).promotion;
            // If the binding holds no promotion, no event is sent, but the pending flag stays
            // cleared.
            if (v != null) {
                getViewModel().events.setValue(new LoadPromotionDetail(v.getId(), PromotionType.COUPON));
            }
        }

        // With no redemption channels, both flags are set to TRUE; otherwise each tracks one
        // channel, so channels [KIOSK] give isEmpty false and isLoading true.
        if (promotion.getRedemptionChannels().isEmpty()) {
            ((PromotionListBinding) getBinding()).setIsEmpty(Boolean.TRUE);
            ((PromotionListBinding) getBinding()).setIsLoading(Boolean.TRUE);
        } else {
            ((PromotionListBinding) getBinding()).setIsEmpty(promotion.getRedemptionChannels().contains(Channel.APP));
            ((PromotionListBinding) getBinding()).setIsLoading(promotion.getRedemptionChannels().contains(Channel.KIOSK));
        }

        // An empty kiosk list only collapses the view, and submitList is not called, so the
        // adapter keeps whatever list it had before.
        if (!promotion.getActiveKioskRedemptions().isEmpty()) {
            ((PromotionListBinding) getBinding()).setIsExpanded(Boolean.TRUE);
            ((RedemptionQrAdapter) kioskRedemptionAdapter.getValue()).submitList(promotion.getActiveKioskRedemptions());
        } else {
            ((PromotionListBinding) getBinding()).setIsExpanded(Boolean.FALSE);
        }
    }

    /**
     * Bundles the expiry millis, the current promotion model and the QR code, with the time
     * difference fixed at 0, and navigates from this destination to the code screen.
     */
    public final void navigateToFenleBexCode(long expiresOn, String qrCode) {
        NavController navController = NavHostFragment.findNavController(this);
        getViewModel();
        Bundle bundle = BundleKt.bundleOf(
                new Pair("KEY_TIME_DIFF", 0),
                new Pair("KEY_EXPIRES_ON", expiresOn),
                new Pair("KEY_PROMOTION_MODEL", this.getPromotionModel()),
                new Pair("KEY_KIOSK_QR_CODE", qrCode));

        NavigationHelper.navigate(navController, this.destinationId, R.id.action_promotionDetailFragment_to_fenleBexCodeFragment, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);

        ((PromotionListBinding) getBinding()).recyclerView.setAdapter((RedemptionQrAdapter) kioskRedemptionAdapter.getValue());
    }

    /** The analytics service (getTicketRepository) under the name the click handlers use. */
    public final AnalyticsService getAnalyticsService() {
        return getTicketRepository();
    }

    /** The id the third action's event carries: the promotion's id. */
    public final String getOrderId() {
        return getPromotionId();
    }

    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }
}
