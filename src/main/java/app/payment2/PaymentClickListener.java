/*
 * Handles the payment sheet's three buttons, choosing the branch by actionId. 0 dismisses the
 * sheet, hands the selected payment to the pay-now listener and starts a tracking job. 1 logs a
 * cancel event with order details and then dismisses. Any other value replaces the current choice
 * with an M_CASH method. Each branch reads and writes the fragment's selection fields and adapter
 * lists directly, so the fragment's binding and orderModel must already be set.
 */
package app.payment2;

import androidx.core.os.BundleKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import analytics.AnalyticsService;
import analytics.PaymentInfoEvent;

import app.analytics.AnalyticsTracker;
import app.common.DateFormats;
import app.common2.BackNavigator;
import app.databinding.DetailsScreenBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import common.CommonUtilsKt;
import kotlin.Pair;

import java.util.Date;
import java.util.Locale;
import app.ui.text.ViewExtensionsKt;

public final class PaymentClickListener implements View.OnClickListener {
   public final int actionId;
   public final PaymentMethodsFragment fragment;

   public PaymentClickListener(PaymentMethodsFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.actionId;
      PaymentMethodsFragment target = this.fragment;
      // actionId follows the wiring in PaymentMethodsFragment.onViewCreated: btnConfirm uses 0,
      // tvHeaderPointUse uses 1 and tvPromocodeError uses 2.
      switch(action) {
      case 0: {
         CreditCardWebFragmentCompanion companion = PaymentMethodsFragment.Companion;
         ViewExtensionsKt.checkNotNullParameter(target, "this$0");
         // The sheet is dismissed before the listener runs, so a pay-now tap closes it even when
         // no listener or payment is set.
         target.dismiss();
         if(target.payNowListener != null) {
            PaymentMethodModel payment = target.selectedPayment;
            // With nothing selected the listener is not called, yet the tracking job below still
            // starts, with a null payment.
            if(payment != null) {
               // Copies the fragment's card number pattern onto the chosen model so the listener
               // receives it together with the payment.
               payment.setCardNumberPattern(target.cardNumberPattern);
               PayNowListener listener = target.payNowListener;
               if(listener == null) {
                  ViewExtensionsKt.throwUninitializedPropertyAccessException("payNowListener");
                  throw null;
               }

               listener.onPayNow(payment);
            }
         }

         AnalyticsService paymentViewModel = target.getPaymentViewModel();
         PaymentMethodModel payment = target.selectedPayment;
         // The lambda captures payment and the view model, so the tracking job keeps using them
         // after the sheet has closed.
         paymentViewModel.launchTracking(completion -> new PaymentInfoEvent(payment, paymentViewModel).invoke(completion));
         return;
      }
      case 1: {
         CreditCardWebFragmentCompanion companion = PaymentMethodsFragment.Companion;
         ViewExtensionsKt.checkNotNullParameter(target, "this$0");
         OrderModel order = target.orderModel;
         if(order == null) {
            ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
            throw null;
         }

         FirebaseAnalytics analytics = (FirebaseAnalytics)target.analytics.getValue();
         // Nine key-value pairs; each value is null when its part of the order is missing.
         Pair[] params = new Pair[9];
         MovieOrderModel movie = order.getMovie();
         String movieId = movie != null ? movie.getId() : null;
         params[0] = new Pair("movie_id", movieId);
         MovieOrderModel titleMovie = order.getMovie();
         String movieName = titleMovie != null ? titleMovie.getTitle() : null;
         params[1] = new Pair("movie_name", movieName);
         ShowOrderModel showtime = order.getShowtime();
         Date time;
         String movieDate;
         // Both showtime fields need a showtime that has a time; the date is formatted in the
         // fragment's locale, the time text without one.
         if(showtime != null && (time = showtime.getTime()) != null) {
            Locale locale = BackNavigator.getLocale(target);
            ViewExtensionsKt.checkNotNullExpressionValue(locale, "getLocale(...)");
            movieDate = DateFormats.formatCompactDate(time, locale);
         } else {
            movieDate = null;
         }

         params[2] = new Pair("movie_date", movieDate);
         ShowOrderModel timeShowtime = order.getShowtime();
         Date showTime;
         String showtimeText;
         if(timeShowtime != null && (showTime = timeShowtime.getTime()) != null) {
            showtimeText = DateFormats.formatTime(showTime);
         } else {
            showtimeText = null;
         }

         params[3] = new Pair("showtime", showtimeText);
         CinemaOrderModel cinema = order.getCinema();
         String cinemaName = cinema != null ? cinema.getName() : null;
         params[4] = new Pair("cinema_name", cinemaName);
         String checkoutType = target.getCheckoutType();
         params[5] = new Pair("checkout_type", checkoutType);
         OrderModel priceOrder = target.orderModel;
         if(priceOrder == null) {
            ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
            throw null;
         }

         // gross_value here is getPrice, whereas the first screen_view event in onViewCreated logs
         // getFullPrice under the same key.
         Double price = priceOrder.getPrice();
         params[6] = new Pair("gross_value", price);
         PaymentMethodModel typePayment = target.selectedPayment;
         // With nothing selected both helpers receive a null type, and their result for null
         // becomes the logged group and label.
         String paymentType = CommonUtilsKt.getPaymentMethodGroup(typePayment != null ? typePayment.getType() : null);
         params[7] = new Pair("payment_type", paymentType);
         PaymentMethodModel providerPayment = target.selectedPayment;
         String paymentProvider = CommonUtilsKt.getPaymentMethodLabel(providerPayment != null ? providerPayment.getType() : null);
         params[8] = new Pair("payment_provider", paymentProvider);
         // The event is logged first and the sheet dismissed last, so the cancel tap closes the
         // sheet once logging returns.
         analytics.logEvent("payment_page_cancel_button_clicked", BundleKt.bundleOf(params));
         target.dismiss();
         return;
      }
      default: {
         CreditCardWebFragmentCompanion companion = PaymentMethodsFragment.Companion;
         ViewExtensionsKt.checkNotNullParameter(target, "this$0");
         // -1 means no payment-method row is selected; otherwise that row's flag is flipped and
         // redrawn, loading is turned off and the selection cleared, so M_CASH can replace it.
         if(target.selectedIndex != -1) {
            // Example: selectedIndex 2 reads the third item of the card adapter's current list; a
            // flag of true becomes false, deselecting that row.
            PaymentMethodModel model = (PaymentMethodModel)target.getCardAdapter().getCurrentList().get(target.selectedIndex);
            model.setPaymentSelected(!model.getPaymentSelected());
            target.getCardAdapter().notifyItemChanged(target.selectedIndex);
            DetailsScreenBinding binding = target.binding;
            if(binding == null) {
               ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.setLoading(Boolean.FALSE);
            target.selectedIndex = -1;
            target.selectedPayment = null;
         }

         int size = target.getSavedCardAdapter().getCurrentList().size();

         // Clears only the first selected saved card and then stops, so at most one saved card is
         // expected to be selected.
         for(int index = 0; index < size; ++index) {
            if(((SavedCardListModel)target.getSavedCardAdapter().getCurrentList().get(index)).isSelected()) {
               ((SavedCardListModel)target.getSavedCardAdapter().getCurrentList().get(index)).setSelected(false);
               target.getSavedCardAdapter().notifyItemChanged(index);
               break;
            }
         }

         // M_CASH becomes the choice, with the M-Cash icon; the other constructor arguments are
         // zeros, nulls, false and an empty list.
         target.selectedPayment = new PaymentMethodModel(Integer.valueOf(R.drawable.ic_mcash_payment), 0, null, 0, "M_CASH", false, new ArrayList(), null, null);
         target.getPaymentViewModel().logPaymentMethodSelected(target.selectedPayment, "payment_page_payment_provider_clicked");
         PaymentMethodModel selected = target.selectedPayment;
         // The type is copied into the ticket tracker so later analytics report M_CASH as the
         // payment type.
         if(selected != null) {
            String type = selected.getType();
            if(type != null) {
               AnalyticsTracker tracker = target.getTicketViewModel();
               tracker.paymentType = type;
            }
         }

         DetailsScreenBinding binding = target.binding;
         if(binding == null) {
            ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Boolean enabled = Boolean.TRUE;
         // Both the selected flag and the refreshing flag of the binding are set to TRUE.
         binding.setSelected(enabled);
         DetailsScreenBinding refreshBinding = target.binding;
         if(refreshBinding == null) {
            ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         refreshBinding.setRefreshing(enabled);
         // M_CASH is neither LINE nor TRUE_WALLET, so this sets the wallet flag to false.
         target.updateWalletState();
         return;
      }
      }
   }
}
