/*
 * Shows the full promotion list. Selecting an entry navigates to that promotion's detail with its
 * id as the only argument. The analytics screen name depends on whether a named partner is set.
 */
package com.dalnovex.majorcineplex.ui.promotion.fragment;

import android.os.Bundle;


import kotlin.Pair;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PartnerModel;


import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;
import app.ui.text.NullChecks;

public final class PromotionListFragment extends app.promotion.PromotionListFragment {

    public final int destinationId = R.id.promotionListFragment;
    public final String screenName = "Promotions All";

    @Override
    public final void onCategorySelected(String promotionId) {
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = BundleKt.bundleOf(
                new Pair("arg_promotion_id", promotionId));
        // Navigation starts from this fragment's destination id.
        NavigationHelper.navigate(navController, destinationId, R.id.action_promotionListFragment_to_promotionDetailFragment, bundle);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final int getLayoutId() {
        return destinationId;
    }

    @Override
    public final Bundle getScreenParams() {
        // The base parameters are kept and only screen_name is overwritten.
        Bundle bundle = super.getScreenParams();
        PartnerModel value = (PartnerModel) partner.getValue();
        // A partner with a non-null name gives "Promo Partner List"; a missing partner or a
        // partner with no name gives "Promotions All".
        bundle.putString("screen_name", value != null && value.getName() != null ? "Promo Partner List" : "Promotions All");
        return bundle;
    }
}
