/*
 * Hosts the promotion tab. It supplies its base class with one lazily created list view model, the
 * fixed APP and KIOSK channel list, and the screen name. It turns user actions into navigation: a
 * coupon id, a news item, a promotion id (the route chosen by TextPatterns.selectedIndex) or a
 * code-lookup result each leads to its own destination. Search text is posted to the view model as
 * a code-check event. After the view is created it observes a scroll-top entry in the current
 * back-stack entry's saved state.
 */
package com.dalnovex.majorcineplex.ui.promotion.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import app.booking.BookingCallbacks;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

import app.base.fragment.AuthViewModel;

import go.TextPatterns;

import app.promotion.PromotionFragment2;

import navigation.NavigationHelper;

import java.util.List;

import app.model.Channel;

import app.mgen.ui.KindedCallback;

import app.action.PromotionCodeInput;


import accountmanagement.FragmentActivityProvider;

import app.action.CheckPromotionCode;

import app.promotion2.BasePromotionUseCase;
import app.promotion2.PromotionListViewModel;

import kotlin.collections.CollectionsKt;

import app.ui.text.NullChecks;


import app.payment.ViewModelFactoryLambda;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;

public final class PromotionFragment extends PromotionFragment2 {

    public static final int INITIAL_INDEX = 0;
    public final int destinationId = R.id.promotionFragment;
    public final String screenTitle = "Promotion Tab";

    /**
     * A fixed list, APP then KIOSK, built in the constructor and handed back as the promotion
     * items.
     */
    public final List channels;

    /**
     * NONE mode does no locking, so the first access must not race across threads; after that,
     * every getter returns the one cached instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new FragmentActivityProvider(this, 18), 13));

    public PromotionFragment() {
        this.channels = CollectionsKt.listOf(new Channel[]{Channel.APP, Channel.KIOSK});
    }

    @Override
    public final AuthViewModel getViewModel() {
        // getViewModel and getPromotionViewModel both return this same cached instance, cast to
        // different base types.
        return (PromotionListViewModel) viewModel.getValue();
    }

    @Override
    public final List getPromotionItems() {
        return this.channels;
    }

    @Override
    public final BasePromotionUseCase getPromotionViewModel() {
        return (PromotionListViewModel) viewModel.getValue();
    }

    @Override
    public final void onSearchQueryChanged(String query) {
        ((PromotionListViewModel) viewModel.getValue()).events.setValue(new CheckPromotionCode(new PromotionCodeInput("", query)));
    }

    @Override
    public final void openCoupon(String couponId) {
        NullChecks.checkParameterNotNull(couponId, "couponId");
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = BundleKt.bundleOf(new Pair("arg_coupon_id", couponId));
        NavigationHelper.navigate(navController, destinationId, R.id.action_couponListFragment_to_couponDetailFragment, bundle);
    }

    @Override
    public final void openNewsItem(NewsItemModel model) {
        NullChecks.checkParameterNotNull(model, "model");
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = BundleKt.bundleOf(new Pair("key_my_news_model", model));
        NavigationHelper.navigate(navController, destinationId, R.id.action_newsListFragment_to_newsDetailFragment, bundle);
    }

    @Override
    public final void openWebLink(String promotionId) {
        NullChecks.checkParameterNotNull(promotionId, "promotionId");
        // A selectedIndex of 1 opens the ticket detail; any other value, such as 0, opens the
        // promotion detail, and both routes pass the same promotion-id argument.
        if (TextPatterns.selectedIndex == 1) {
            Bundle bundle = BundleKt.bundleOf(new Pair("arg_promotion_id", promotionId));
            NavigationHelper.navigate(NavHostFragment.findNavController(this), this.destinationId, R.id.action_promotionListFragment_to_ticketDetailFragment, bundle);
        } else {
            Bundle bundle = BundleKt.bundleOf(new Pair("arg_promotion_id", promotionId));
            NavigationHelper.navigate(NavHostFragment.findNavController(this), this.destinationId, R.id.action_promotionListFragment_to_promotionDetailFragment, bundle);
        }
    }

    @Override
    public final void onPromotionApplied(String promotionId, String promotionCode, LookupDiscountModel lookupDiscountModel) {
        NullChecks.checkParameterNotNull(promotionId, "promotionId");
        NullChecks.checkParameterNotNull(promotionCode, "promotionCode");
        NullChecks.checkParameterNotNull(lookupDiscountModel, "lookupDiscountModel");
        // A looked-up coupon (the lookup's second kind) opens its coupon detail, as a coupon from the list does.
        if (lookupDiscountModel.getType() != app.model.PromotionType.PROMOTION) {
            openCoupon(promotionId);
            return;
        }
        // Only a PROMOTION lookup gets here, and it passes along the id, the entered code and the
        // lookup model.
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = BundleKt.bundleOf(
             new Pair("arg_promotion_id", promotionId),
             new Pair("key_promotion_code", promotionCode),
             new Pair("arg_discount_lookup_model", lookupDiscountModel));
        NavigationHelper.navigate(navController, destinationId, R.id.action_promotionFragment_to_promotionDetailFragment, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // If there is no current back-stack entry, nothing is observed.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                LiveData scrollTopData = savedStateHandle.getLiveData("key_scroll_top");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The observer is bound to the view lifecycle, so it stops when the view is
                // destroyed and is registered again on each onViewCreated.
                scrollTopData.observe(viewLifecycleOwner,
                        new KindedCallback(26, new BookingCallbacks(this, 2)));
            }
        }
    }

    @Override
    public final void openTicketPromotion() {
        // The ticket promotion screen opens without arguments.
        NavigationHelper.navigate(NavHostFragment.findNavController(this), destinationId, R.id.action_promotionFragment_to_ticketPromotionDetailFragment, null);
    }

    @Override
    public final String getScreenName() {
        return screenTitle;
    }

    @Override
    public final int getDestinationId() {
        return destinationId;
    }
}
