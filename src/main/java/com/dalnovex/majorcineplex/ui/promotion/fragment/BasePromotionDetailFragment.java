package com.dalnovex.majorcineplex.ui.promotion.fragment;

import android.os.Bundle;
import android.view.View;

import accountmanagement.FragmentActivityProvider;

import app.action.LookupPromotionAction;
import app.base.fragment.BaseFragment;
import app.booking.BookingCallbacks;
import app.payment.ViewModelFactoryLambda;
import app.promotion.PromotionArgumentsLambda;
import app.promotion2.PromotionViewModel;
import app.viewstate.ContentViewState;
import app.viewstate.EmptyContentState;
import app.viewstate.ToggleableContentState;

import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import observers.FunctionObserver;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

/**
 * Base of the promotion detail screens (PromotionDetailFragment, TicketPromotionDetailFragment).
 * It reads the promotion id and the looked-up discount from its arguments, asks the promotion view
 * model for the promotion, keeps it once it arrives and hands the view model's states to
 * handleEvent. Subclasses supply the layout, their destination id, bindContent, setLoading and
 * bindPromotion.
 */
public abstract class BasePromotionDetailFragment extends BaseFragment {

    public PromotionModel promotionModel;
    public final Lazy viewModel;
    public final Lazy lookupDiscount;
    public final Lazy promotionId;

    public BasePromotionDetailFragment(int layoutId) {
        super(layoutId);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelFactoryLambda(this, new FragmentActivityProvider(this, 11), 11));
        this.lookupDiscount = LazyKt.lazy(new PromotionArgumentsLambda(0, this));
        this.promotionId = LazyKt.lazy(new PromotionArgumentsLambda(1, this));
    }

    @Override
    public PromotionViewModel getViewModel() {
        return (PromotionViewModel) this.viewModel.getValue();
    }

    /** The id in arg_promotion_id, or "" when there is none. */
    public final String getPromotionId() {
        return (String) this.promotionId.getValue();
    }

    /** The looked-up discount in arg_discount_lookup_model, or null. */
    public final LookupDiscountModel getLookupDiscount() {
        return (LookupDiscountModel) this.lookupDiscount.getValue();
    }

    /**
     * Throws until the promotion has arrived (see handleAction).
     */
    public final PromotionModel getPromotionModel() {
        PromotionModel promotion = this.promotionModel;
        if (promotion != null) {
            return promotion;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionModel");
        throw null;
    }

    public abstract int getDestinationId();

    public abstract void bindContent();

    public abstract void setLoading(boolean loading);

    public abstract void bindPromotion(PromotionModel promotion, boolean signedIn);

    /**
     * The promotion states: the promotion is kept and bound (with whether the user is signed in),
     * an error shows the error dialog.
     */
    public final void handleAction(ToggleableContentState state) {
        AddressResult result = state.result;
        if (result instanceof AddressSuccessResult) {
            PromotionModel promotion = (PromotionModel) ((AddressSuccessResult) result).data;
            if (promotion != null) {
                this.promotionModel = promotion;
                bindPromotion(promotion, state.enabled);
            }
            setLoading(false);
        } else if (result instanceof AddressErrorResult) {
            AddressErrorResult error = (AddressErrorResult) result;
            BaseFragment.showErrorDialog(this, error.message, null, null, null, error.errorCode, null, null, 110);
            setLoading(false);
        } else if (result instanceof AddressLoadingResult) {
            setLoading(true);
        }
    }

    /** The states a subclass adds (the redeem result); nothing by default. */
    public void handleExtraAction(EmptyContentState action) {
    }

    /** Promotion states go to handleAction, redeem states to handleExtraAction; others are ignored. */
    public void handleEvent(ContentViewState contentViewState) {
        if (contentViewState instanceof ToggleableContentState) {
            handleAction((ToggleableContentState) contentViewState);
        } else if (contentViewState instanceof EmptyContentState) {
            handleExtraAction((EmptyContentState) contentViewState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent();
        getViewModel().navigation.observe(getViewLifecycleOwner(), new FunctionObserver(13, new BookingCallbacks(this, 1)));
        // A looked-up discount is shown as it is; without one the promotion is loaded by its id.
        getViewModel().actions.setValue(new LookupPromotionAction(getPromotionId(), getLookupDiscount()));
    }
}
