/*
 * Handles clicks on the ticket summary screen, with one listener class serving several buttons:
 * the action id given at construction picks the branch in onClick. Each branch works through the
 * fragment passed in, reading its view model, analytics and binding at click time rather than
 * caching them. Branches cover the discount menu, reservation, checkout, partner cart, back, the
 * action button and the MPass toggle.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.c1_2;

import app.checkout.TicketSummaryPresenter;
import app.checkout.VoucherSubmitTask;
import app.databinding.TicketSummaryBinding2;
import app.promotion.MoreMenuCategory;
import app.ui.movielist.CinemaDefaults;

import analytics.AnalyticsService;
import analytics.BeginCheckoutTracker;
import analytics.LogAnalyticsEvent;
import analytics.PromotionClickTracker;

import action.ApplyMPassAction;
import action.ClearMPassAction;
import booking.BookingFlowHolder;
import bundle.BundleBuilder;
import kotlin.Pair;
import coroutine.CoroutineLauncher;
import data.BookingDao;
import navigation.NavigationHelper;
import scope.ViewModelScope;
import app.common2.BackNavigator;
import w4.v_2;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.DiscountModel;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment;

import java.util.Date;

public final class TicketSummaryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 map to fixed actions, and any other value falls to the
     * MPass toggle.
     */
    public final int actionId;
    public final TicketSummaryFragment fragment;

    public TicketSummaryClickListener(TicketSummaryFragment ticketSummaryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = ticketSummaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TicketSummaryFragment ticketSummaryFragment = this.fragment;
        switch (actionId) {
            case 0:
                // Sets the shared category before the call below, so code that reads it afterwards
                // sees DISCOUNTS.
                CinemaDefaults.discountCategory = MoreMenuCategory.DISCOUNTS;
                com.huawei.location.b_2.k(ticketSummaryFragment).t();
                return;
            case 1:
                AnalyticsService reserveAnalytics = ticketSummaryFragment.getAnalytics();
                reserveAnalytics.track(new LogAnalyticsEvent(reserveAnalytics, "ticket_summary_page_reserve_button_clicked", null));
                TicketSummaryFactory factory = new TicketSummaryFactory(ticketSummaryFragment, 2);
                // The confirm sheet gets a factory built from this fragment with id 2, and is
                // shown under a fixed tag in the child fragment manager.
                new ConfirmReserveBottomSheet(factory).show(ticketSummaryFragment.getChildFragmentManager(), "TAG_CONFIRM_RESERVE");
                AnalyticsService confirmAnalytics = ticketSummaryFragment.getAnalytics();
                confirmAnalytics.track(new LogAnalyticsEvent(confirmAnalytics, "reserve_confirm_button_clicked", null));
                return;
            case 2:
                // Email is checked first: an invalid address shows the error under the email field
                // and stops before any order work.
                if (!ticketSummaryFragment.getViewModel().getEmailField().isValid()) {
                    ((TicketSummaryBinding2) ticketSummaryFragment.getBinding()).emailLayout.setError(ticketSummaryFragment.getString(R.string.ticket_summary_text_invalid_email));
                    return;
                }
                // An order priced at exactly 0.0 skips payment: the order is prepared, then
                // VoucherSubmitTask is launched on the view model's scope with BookingDao.IO. A
                // price of 120.0 instead goes through the checkout tracking and proceedToPayment
                // below.
                if (ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getPrice() == 0.0d) {
                    ticketSummaryFragment.prepareOrderSubmit();
                    TicketSummaryPresenter viewModel = ticketSummaryFragment.getViewModel();
                    ViewModelScope scope = c1_2.e(viewModel);
                    CoroutineLauncher.launch(scope, BookingDao.IO, null, new VoucherSubmitTask(viewModel, null, null, null), 2);
                    return;
                }
                // Paid orders log begin-checkout first, then prepare the order before handing over
                // to payment.
                AnalyticsService checkoutAnalytics = ticketSummaryFragment.getAnalytics();
                checkoutAnalytics.track(new BeginCheckoutTracker(checkoutAnalytics, null));
                ticketSummaryFragment.prepareOrderSubmit();
                ticketSummaryFragment.proceedToPayment();
                return;
            case 3:
                // Records the booking flow source as 1 in the shared holder before leaving for the
                // partner screen.
                BookingFlowHolder.source = 1;
                AnalyticsService cartAnalytics = ticketSummaryFragment.getAnalytics();
                cartAnalytics.track(new PromotionClickTracker(cartAnalytics, "cart", null));
                v_2 navController = com.huawei.location.b_2.k(ticketSummaryFragment);
                MovieOrderModel movie = ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getMovie();
                ShowOrderModel showtime = ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getShowtime();
                // Movie, showtime and cinema may each be null; a missing one puts null under its
                // key instead of failing, and the showtime goes in as epoch milliseconds.
                Date time = showtime != null ? showtime.getTime() : null;
                CinemaOrderModel cinema = ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getCinema();
                Pair[] arguments = {new Pair("arg_order_id", ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getId()), new Pair("key_anchor_screen", Integer.valueOf(R.id.ticketSummaryFragment)), new Pair("movie_id", movie != null ? movie.getId() : null), new Pair("movie_showtime", time != null ? Long.valueOf(time.getTime()) : null), new Pair("cinema_id", cinema != null ? cinema.getId() : null)};
                Bundle bundle = BundleBuilder.bundleOf(arguments);
                // Navigates from the fragment's current destination id via the ticket-partner
                // action, passing the order id and this screen's id as the anchor.
                NavigationHelper.navigate(navController, ticketSummaryFragment.destinationId, R.id.action_ticketSummaryFragment_to_ticketPartnerFragment, bundle);
                return;
            case 4:
                BackNavigator.navigateBack(ticketSummaryFragment);
                return;
            case 5:
                ticketSummaryFragment.onActionButtonClick();
                return;
            // Any id other than 0 to 5 toggles MPass, and only when the fragment marks MPass as
            // valid; otherwise the click does nothing.
            default:
                if (ticketSummaryFragment.isMPassValid) {
                    DiscountModel discountModel = ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getDiscountModel();
                    boolean useMPass = true;
                    // A null discount model counts as an MPass amount of 0.0, so it goes to the
                    // clear branch.
                    boolean hasMPassDiscount = (discountModel != null ? discountModel.getMPass() : 0.0d) > 0.0d;
                    if (!hasMPassDiscount || !hasMPassDiscount) {
                        useMPass = false;
                    }
                    // Example: an MPass amount of 50.0 dispatches ApplyMPassAction for this order
                    // id; 0.0 or a missing discount dispatches ClearMPassAction.
                    if (useMPass) {
                        ticketSummaryFragment.getViewModel().dispatch(new ApplyMPassAction(ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getId()));
                        return;
                    }
                    if (!useMPass) {
                        ticketSummaryFragment.getViewModel().dispatch(new ClearMPassAction(ticketSummaryFragment.getViewModel().getSummary().getOrderModel().getId()));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
