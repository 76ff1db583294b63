/*
 * Handles the promotion detail screen's clicks, choosing the action by the code it was built with.
 * Code 0 books with the looked-up discount: it logs selection and apply events, navigates to one
 * of two screens depending on a feature flag, and logs the book click for the bound promotion.
 * Code 1 goes back, code 2 posts an order-id event to the view model, and any other code opens the
 * kiosk code sheet with the validity and sign-in state as arguments.
 */
package app.promotion;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.LogPromotionBookClicked;
import app.databinding.PromotionListBinding;
import navigation.NavigationHelper;
import app.promotion.event.OrderIdEvent;
import analytics.AnalyticsService;
import analytics.PromotionApplyTracker;
import analytics.SelectPromotionTracker;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionDetailFragment;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
                // Without a looked-up discount the whole booking path is skipped, so there is no
                // analytics and no navigation.
                if (fragment.lookupDiscount != null) {
                    AnalyticsService analytics = fragment.getAnalyticsService();
                    analytics.getClass();
                    analytics.launch(new SelectPromotionTracker(analytics)::track);
                    analytics = fragment.getAnalyticsService();
                    PromotionModel promotionModel = fragment.getPromotionModel();
                    analytics.getClass();

                    analytics.launch(new PromotionApplyTracker(analytics, promotionModel)::track);
                    // The flag picks the destination: when it is enabled the promotion and its
                    // code are passed as arguments, and when it is disabled the movies screen
                    // opens with no arguments.
                    boolean discountAvailableMovies = ((app.config.AnalyticsTracker) fragment.featureFlags.getValue()).isEnabled("DISCOUNT_AVAILABLE_MOVIES");
                    int navId = fragment.destinationId;

                    if (discountAvailableMovies) {
                        NavController controller = NavHostFragment.findNavController(fragment);
                        Pair[] args = new Pair[]{
                                new Pair("key_promotion", fragment.getPromotionModel()),
                                new Pair("key_promotion_code", fragment.promotionCode.getValue())
                        };
                        // The fragment's destinationId is passed along with the action id on both
                        // branches.
                        NavigationHelper.navigate(controller, navId, R.id.action_promotionDetailFragment_to_talreVexFragment, BundleKt.bundleOf(args));
                    } else {
                        NavigationHelper.navigate(NavHostFragment.findNavController(fragment), navId, R.id.action_promotionDetailFragment_to_moviesFragment, null);
                    }

                    // The partner comes from the promotion bound in the layout, not from
                    // getPromotionModel(). A null bound promotion skips only this log.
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
                NavController nav = NavHostFragment.findNavController(fragment);
                nav.navigateUp();
                break;

            case 2:
                PromotionDetailCompanion paramComponent = PromotionDetailFragment.Companion;
                // The event carries the fragment's current order id; setValue delivers it to the
                // events LiveData's active observers before returning.
                fragment.getViewModel().events.setValue(new OrderIdEvent(fragment.getOrderId()));
                break;

            default:
                PromotionDetailCompanion defaultComponent = PromotionDetailFragment.Companion;
                // The sheet's confirm callback reaches back into this fragment. The arguments are
                // set before show, so they are in place when the sheet is created.
                FenleBexCodeDialog dialog = new FenleBexCodeDialog(new PromotionDetailFragmentLambda(fragment, 2));
                Pair[] bundleArgs = new Pair[]{
                        new Pair("key_kiosk_qr_code_validity", fragment.getViewModel().fenleBexCodeValidity),
                        new Pair("key_is_user_logged_in", fragment.isSignedIn)
                };
                dialog.setArguments(BundleKt.bundleOf(bundleArgs));
                // The sheet is shown in the child fragment manager under tag_kiosk_qr_code, so it
                // belongs to this fragment and is restored with it. A restored sheet lacks its
                // callback and dismisses itself.
                dialog.show(fragment.getChildFragmentManager(), "tag_kiosk_qr_code");
                break;
        }
    }
}
