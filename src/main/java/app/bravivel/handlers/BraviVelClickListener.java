/*
 * Handles clicks on the fast booking screen, with an integer fixed at construction choosing one of
 * seven actions. Each action either navigates with the fragment's NavController, shows a dialog,
 * or posts an event through the view model. The events go to actionLiveData or to sendAction. The
 * actions read state that the view model holds, such as the selected movie, show time, order and
 * seat map. They also read the fragment's mPassValid flag. A click therefore only has its full
 * effect once that state has been filled in.
 */
package app.bravivel.handlers;

import androidx.core.os.BundleKt;

import android.view.View;


import actions.CardPaymentEvent;
import actions.FreeOrderEvent;
import actions.MpassPaymentEvent;
import actions.PaymentOrderEvent;
import actions.SelectedTicketsEvent;

import app.analytics.AddToCartTracker;
import app.analytics.AnalyticsTracker;
import app.analytics.VisitCartPageEvent;

import app.model.SeatMapModel;


import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.DiscountModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import androidx.navigation.NavController;

import strings.StringHelper;

import tracking.AddToCartEvent;
import analytics.AnalyticsService;

import kotlin.Pair;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.MutableLiveData;

public final class BraviVelClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    public final BraviVelFragment fragment;

    public BraviVelClickListener(BraviVelFragment braviVelFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = braviVelFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BraviVelFragment braviVelFragment = this.fragment;
        // Becomes 1 only in the default case, when the order carries an mPass discount above zero;
        // otherwise it stays 0.
        int mPassFlag = 0;
        switch (i) {
            case 0:
                braviVelFragment.getAnalytics().logEvent("fast_booking_cancelled", null);
                NavHostFragment.findNavController(braviVelFragment).popBackStack();
                return;
            case 1:
                NavHostFragment.findNavController(braviVelFragment).navigate(R.id.viewAllMoviesFragment, null, null);
                return;
            case 2:
                FbMovieListModel fbMovieListModel = braviVelFragment.getViewModel().selectedMovie;
                // Analytics run only when a movie is selected. The booking-started event also
                // needs a show time, while the cart-visit and add-to-cart events are launched
                // without one.
                if (fbMovieListModel != null) {
                    ShowTimeModel showTimeModel = braviVelFragment.getViewModel().selectedShowTime;
                    if (showTimeModel != null) {
                        // Subtitle label built from the show time's audio and video subtitles,
                        // with "/" as the separator.
                        String subtitles = StringHelper.joinWithSeparator(showTimeModel.getAudioSubtitle(), "/", showTimeModel.getVideoSubtitle());
                        AnalyticsTracker analyticsStore = braviVelFragment.getAnalyticsStore();
                        String movieId = fbMovieListModel.getId();
                        String str = braviVelFragment.getViewModel().cinemaName;
                        // A missing cinema name is sent to analytics as an empty string rather
                        // than null.
                        if (str == null) {
                            str = "";
                        }
                        analyticsStore.trackBookingStarted(movieId, str, subtitles, braviVelFragment.getViewModel().systemType, showTimeModel.getDate());
                    }
                    AnalyticsTracker analyticsStore2 = braviVelFragment.getAnalyticsStore();
                    analyticsStore2.launch(new VisitCartPageEvent(analyticsStore2, null), true);
                    AnalyticsTracker analyticsStore3 = braviVelFragment.getAnalyticsStore();
                    analyticsStore3.launch(new AddToCartTracker(analyticsStore3, null), true);
                }
                OrderModel orderModel = braviVelFragment.getViewModel().order;
                Double valueOf = orderModel != null ? orderModel.getPrice() : null;
                // A price of exactly 0.0 is treated as a free order and skips payment. A null
                // order or null price falls through to the payment branch.
                if (valueOf != null && valueOf.doubleValue() == 0.0) {
                    braviVelFragment.getViewModel().actionLiveData.setValue(new FreeOrderEvent(null, null));
                    return;
                } else {
                    MutableLiveData actionLiveData = braviVelFragment.getViewModel().actionLiveData;
                    OrderModel currentOrder = braviVelFragment.getViewModel().order;
                    PaymentOrderEvent paymentOrderEvent = null;
                    // If there is no order, or the order has no id, null is posted to
                    // actionLiveData instead of a payment event.
                    if (currentOrder != null) {
                        String orderId = currentOrder.getId();
                        if (orderId != null) {
                            paymentOrderEvent = new PaymentOrderEvent(orderId);
                        }
                    }
                    actionLiveData.setValue(paymentOrderEvent);
                    return;
                }
            case 3:
                NavController findNavController = NavHostFragment.findNavController(braviVelFragment);
                SeatMapModel seatMapModel = braviVelFragment.getViewModel().seatMap;
                // Passes the seat map's ticket types under key_seat_types, or null when no seat
                // map is loaded.
                findNavController.navigate(R.id.seatTypeFragment, BundleKt.bundleOf(new Pair[]{new Pair("key_seat_types", seatMapModel != null ? seatMapModel.ticketTypes : null)}), null);
                return;
            case 4:
                AnalyticsService bookingAnalytics = braviVelFragment.getBookingAnalytics();
                bookingAnalytics.launchTracking(new AddToCartEvent(bookingAnalytics, "fast_booking", null));
                // Tracking is launched before the fragment's selected tickets are posted to
                // actionLiveData.
                braviVelFragment.getViewModel().actionLiveData.setValue(new SelectedTicketsEvent(braviVelFragment.getSelectedTickets()));
                return;
            case 5:
                braviVelFragment.showTimeoutDialog();
                return;
            default:
                // Nothing happens unless mPassValid is set and an order exists.
                if (braviVelFragment.mPassValid) {
                    OrderModel orderModel2 = braviVelFragment.getViewModel().order;
                    if (orderModel2 != null) {
                        DiscountModel discountModel = orderModel2.getDiscountModel();
                        // A missing discount counts as 0.0. For example, an mPass discount of 50.0
                        // chooses mPass payment, while 0.0 or no discount chooses card payment.
                        // Both send the order id through sendAction rather than setting
                        // actionLiveData directly.
                        if ((discountModel != null ? discountModel.getMPass() : 0.0) > 0.0) {
                            mPassFlag = 1;
                        }
                        if (mPassFlag == 1) {
                            braviVelFragment.getViewModel().sendAction(new MpassPaymentEvent(orderModel2.getId()));
                            return;
                        } else if (mPassFlag == 0) {
                            braviVelFragment.getViewModel().sendAction(new CardPaymentEvent(orderModel2.getId()));
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
