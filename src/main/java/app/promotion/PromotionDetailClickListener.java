package app.promotion;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.LogPromotionBookClicked;
import app.config.FeatureToggle;
import app.databinding.PromotionListBinding;
import navigation.NavigationHelper;
import app.promotion.event.OrderIdEvent;
import app.tracking.AnalyticsService;
import analytics.PromotionApplyTracker;
import analytics.SelectPromotionTracker;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionDetailFragment;

/**
 * Click handler for the promotion detail screen. Action 0 applies the discount and opens movies, 1
 * navigates back, 2 posts an order-id event, and any other value opens the kiosk QR dialog.
 */
public final class PromotionDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PromotionDetailFragment fragment;

    public PromotionDetailClickListener(PromotionDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromotionDetailFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                PromotionDetailCompanion component = PromotionDetailFragment.Companion;
                // When lookupDiscount is null the click does nothing at all, including no
                // analytics.
                if (fragment.lookupDiscount != null) {
                    AnalyticsService analytics = fragment.getAnalyticsService();
                    analytics.getClass();
                    analytics.launch(new SelectPromotionTracker(analytics, null));
                    analytics = fragment.getAnalyticsService();
                    PromotionModel promotionModel = fragment.getPromotionModel();
                    analytics.getClass();

                    // Select and apply analytics are launched before navigating away.
                    analytics.launch(new PromotionApplyTracker(analytics, promotionModel, null));
                    boolean discountAvailableMovies = ((FeatureToggle) fragment.featureFlags.getValue()).isEnabled("DISCOUNT_AVAILABLE_MOVIES");
                    int navId = fragment.currentDestinationId;

                    // With DISCOUNT_AVAILABLE_MOVIES on, the discount-movies screen receives the
                    // promotion and its code. Otherwise the plain movies screen opens with no
                    // arguments.
                    if (discountAvailableMovies) {
                        w4.v_2 controller = com.huawei.location.b_2.k(fragment);
                        bu.k_2[] args = new bu.k_2[]{
                                new bu.k_2("key_promotion", fragment.getPromotionModel()),
                                new bu.k_2("key_promotion_code", fragment.promotionCode.getValue())
                        };
                        NavigationHelper.navigate(controller, navId, R.id.action_promotionDetailFragment_to_talreVexFragment, ap.a_2.j(args));
                    } else {
                        NavigationHelper.navigate(com.huawei.location.b_2.k(fragment), navId, R.id.action_promotionDetailFragment_to_moviesFragment, null);
                    }

                    // The book-clicked log uses the promotion held by the binding, not
                    // getPromotionModel(), and is skipped when that value is null.
                    PromotionModel promotion = ((PromotionListBinding) fragment.getBinding()).promotion;

                    if (promotion != null) {
                        AnalyticsTracker paramAnalyticsTracker = fragment.getSharedViewModel();
                        String category = promotion.getPartner();
                        paramAnalyticsTracker.getClass();

                        new LogPromotionBookClicked(paramAnalyticsTracker, category, null);
                    }
                }
                break;

            case 1:
                PromotionDetailCompanion closeComponent = PromotionDetailFragment.Companion;
                w4.v_2 nav = com.huawei.location.b_2.k(fragment);
                nav.t();
                break;

            case 2:
                PromotionDetailCompanion paramComponent = PromotionDetailFragment.Companion;
                fragment.getViewModel().events.h(new OrderIdEvent(fragment.getOrderId()));
                break;

            default:
                PromotionDetailCompanion defaultComponent = PromotionDetailFragment.Companion;
                // Confirming in the dialog runs PromotionDetailLambda index 2. The validity and
                // login flag are passed as fragment arguments under the keys below.
                FenleBexCodeDialog dialog = new FenleBexCodeDialog(new PromotionDetailLambda(fragment, 2));
                bu.k_2[] bundleArgs = new bu.k_2[]{
                        new bu.k_2("key_kiosk_qr_code_validity", fragment.getViewModel().fenleBexCodeValidity),
                        new bu.k_2("key_is_user_logged_in", fragment.isUserLoggedIn)
                };
                dialog.setArguments(ap.a_2.j(bundleArgs));
                dialog.show(fragment.getChildFragmentManager(), "tag_kiosk_qr_code");
                break;
        }
    }
}
