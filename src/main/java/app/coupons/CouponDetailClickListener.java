/*
 * Routes clicks on the coupon detail screen to one of four behaviours, chosen by the action number
 * fixed when the listener is built. The behaviours are: tracking a promotion selection and opening
 * either a promotion screen or the movie list; going to the coupon list; asking the view model to
 * refresh the coupon; or opening a kiosk code dialog. Every branch works only through the
 * CouponDetailFragment passed in. It reads that fragment's binding, view models and arguments at
 * click time and copies nothing into the listener.
 */
package app.coupons;

import android.view.View;

import analytics.AnalyticsService;
import analytics.SelectPromotionTracker;

import app.databinding.ContentBaseBinding;
import app.promotion.FenleBexCodeDialog;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CouponModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment;

import events.RefreshCouponEvent;


import navigation.NavigationHelper;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;

import app.config.AnalyticsTracker;

import kotlin.Pair;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CouponDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0, 1 and 2 have their own cases, and every other
     * value, negative ones included, opens the kiosk code dialog.
     */
    public final int action;
    public final CouponDetailFragment fragment;

    public CouponDetailClickListener(CouponDetailFragment couponDetailFragment, int action) {
        this.action = action;
        this.fragment = couponDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CouponDetailFragment couponDetailFragment = this.fragment;
        switch (action) {
            case 0:
                CouponDetailFragmentCompanion companion = CouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(couponDetailFragment, "this$0");
                AnalyticsService analytics = couponDetailFragment.getTicketRepository();
                // Tracking is launched before the flag check, so it runs on both navigation paths
                // below.
                analytics.launchTracking(new SelectPromotionTracker(analytics, null));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) couponDetailFragment.viewModel3.getValue();
                PromotionModel promotionModel = null;
                int fragmentId = couponDetailFragment.fragmentId;
                // With DISCOUNT_AVAILABLE_MOVIES enabled, the promotion screen receives a
                // two-entry bundle. With it disabled, the movie list opens with no arguments.
                if (analyticsTracker.isEnabled("DISCOUNT_AVAILABLE_MOVIES")) {
                    NavController navController = NavHostFragment.findNavController(couponDetailFragment);
                    Pair[] pairs = new Pair[2];
                    // The binding's coupon may not be set yet. In that case key_promotion is sent
                    // as null instead of failing.
                    CouponModel coupon = ((ContentBaseBinding) couponDetailFragment.getBinding()).coupon;
                    if (coupon != null) {
                        promotionModel = coupon.getPromotion();
                    }
                    pairs[0] = new Pair("key_promotion", promotionModel);
                    pairs[1] = new Pair("key_promotion_code", (String) couponDetailFragment.backStackArgs.getValue());
                    // Besides the action id, NavigationHelper receives the fragment's fragmentId,
                    // just as on the movie-list path.
                    NavigationHelper.navigate(navController, fragmentId, R.id.action_couponDetailFragment_to_talreVexFragment, BundleKt.bundleOf(pairs));
                    return;
                }
                NavigationHelper.navigate(NavHostFragment.findNavController(couponDetailFragment), fragmentId, R.id.action_couponDetailFragment_to_moviesFragment, null);
                return;
            case 1:
                CouponDetailFragmentCompanion companion2 = CouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(couponDetailFragment, "this$0");
                couponDetailFragment.navigateToCouponList();
                return;
            case 2:
                CouponDetailFragmentCompanion companion3 = CouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(couponDetailFragment, "this$0");
                // The click only sets an event carrying the current coupon id. The reload itself
                // happens wherever the events value is observed.
                couponDetailFragment.getViewModel().events.setValue(new RefreshCouponEvent(couponDetailFragment.getCouponId()));
                return;
            default:
                CouponDetailFragmentCompanion companion4 = CouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(couponDetailFragment, "this$0");
                // The dialog gets a CouponDetailProvider bound to this fragment with action 2. Its
                // arguments are the view model's validitySeconds and the fragment's
                // isNavigationPending value, which is stored under key_is_user_logged_in.
                FenleBexCodeDialog fenleBexCodeDialog = new FenleBexCodeDialog(new CouponDetailProvider(couponDetailFragment, 2));
                fenleBexCodeDialog.setArguments(BundleKt.bundleOf(new Pair("key_kiosk_qr_code_validity", couponDetailFragment.getViewModel().validitySeconds), new Pair("key_is_user_logged_in", couponDetailFragment.isNavigationPending)));
                // Showing the dialog through the child fragment manager ties it to this fragment,
                // and tag_kiosk_qr_code lets it be found again by that tag.
                fenleBexCodeDialog.show(couponDetailFragment.getChildFragmentManager(), "tag_kiosk_qr_code");
                return;
        }
    }
}
