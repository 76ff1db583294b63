/*
 * Bottom sheet that lets the user pick how to pay for the order passed under key_order. onCreate
 * reads that order and onCreateView inflates the layout and keeps its binding. onViewCreated logs
 * two screen_view events, attaches the card, wallet and saved-card adapters, shows the price and
 * preselects a default saved card. It then observes the checkout loader's state, posts three load
 * actions to it and wires three buttons to PaymentClickListener. The choice lives in
 * selectedPayment and selectedIndex, which selectDefaultCard and PaymentClickListener both read
 * and change; each choice made there copies its type into the ticket tracker. Methods that read
 * binding or orderModel throw if the field is unset.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsService;

import app.analytics.AnalyticsTracker;
import app.base.fragment.ListState;
import kotlin.LazyKt;
import app.booking.BookingCallbacks;
import app.checkout.CheckoutLoader;
import app.common.DateFormats;
import app.common2.BackNavigator;
import app.databinding.DetailsScreenBinding;
import app.databinding.CheckoutSummaryBinding;
import app.bravivel.handlers.BottomSheetShowListener;
import app.mgen.ui.KindedCallback;
import app.payment.KoinServiceLambda;
import app.payment.ViewModelFactoryLambda;
import app.ticketsummary.adapters.PaymentMethodAdapter;
import app.ticketsummary.adapters.PaymentProviderAdapter;
import app.ticketsummary.adapters.SavedCardAdapter;

import app.action.CheckOrderStatus;
import app.action.LoadCheckoutData;
import app.action.LoadUserInfo;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import actions.ActionFactory;
import kotlin.collections.EmptyList;
import common.CommonUtilsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavDestination;
import user.UserType;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import com.dalnovex.majorcineplex.ui.common.EmptyAction;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.text.ViewExtensionsKt;

public final class PaymentMethodsFragment extends BottomSheetDialogFragment {
   public static final CreditCardWebFragmentCompanion Companion = new CreditCardWebFragmentCompanion();
   /**
    * Copied onto the selected payment just before it is handed to the pay-now listener.
    */
   public String cardNumberPattern;
   public final Lazy cardAdapter = LazyKt.lazy(new PaymentAdapterFactory(this, 0));
   public final Lazy checkoutViewModel;
   public DetailsScreenBinding binding;
   public final Lazy analytics;
   public MessageDialog errorDialog;
   /**
    * Optional: the pay-now click checks it for null and then skips the hand-off.
    */
   public PayNowListener payNowListener;
   public final Lazy paymentViewModel;
   public String paymentType;
   public OrderModel orderModel;
   /**
    * Holds SavedCardListModel items; it starts as the empty list, which makes selectDefaultCard do
    * nothing.
    */
   public List savedCards;
   public final Lazy ticketViewModel;
   /**
    * -1 means no row of the payment-method list is selected; the M_CASH click resets it to -1.
    */
   public int selectedIndex;
   /**
    * The current choice, or null; set by selectDefaultCard or by the M_CASH click, and read by the
    * pay-now and cancel clicks.
    */
   public PaymentMethodModel selectedPayment;
   private final Lazy savedCardAdapter;
   public final Lazy walletAdapter;

   public PaymentMethodsFragment() {
      // The service holders use SYNCHRONIZED lazies, while the checkout view model uses NONE, so
      // it must be first read on one thread, as onViewCreated does on the main thread.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.ticketViewModel = LazyKt.lazy(mode, new KoinServiceLambda(this, 7));
      this.selectedIndex = -1;
      this.analytics = LazyKt.lazy(mode, new KoinServiceLambda(this, 8));
      this.paymentViewModel = LazyKt.lazy(mode, new KoinServiceLambda(this, 9));
      this.checkoutViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, () -> this, 17));
      this.savedCards = EmptyList.INSTANCE;
      UserType userType = UserType.NONE;
      this.paymentType = "M_FREE_ONLINE";
      this.walletAdapter = LazyKt.lazy(new PaymentAdapterFactory(this, 1));
      this.savedCardAdapter = LazyKt.lazy(new PaymentAdapterFactory(this, 2));
   }

   /**
    * Shows at most one error dialog at a time: a new one is created only when none was shown yet
    * or the last one is no longer visible, and the new dialog is kept in errorDialog for the next
    * check.
    */
   public static void showErrorDialog(PaymentMethodsFragment fragment, String message, Function0 callback) {
      Fragment currentDialog = fragment.errorDialog;
      if(currentDialog == null || !currentDialog.isVisible()) {
         String title = fragment.getString(R.string.common_error_message);
         ViewExtensionsKt.checkNotNullExpressionValue(title, "getString(...)");
         // A null message becomes an empty body instead of failing the dialog model.
         String body = message == null ? "" : message;
         String okText = fragment.getString(R.string.common_ok);
         ViewExtensionsKt.checkNotNullExpressionValue(okText, "getString(...)");
         Integer icon = R.drawable.ic_error;
         MessageDialog.DisplayModel model = new MessageDialog.DisplayModel(title, body, null, okText, "", "",
               true, icon);
         // The callback goes into only the third action argument; the other two get EmptyAction.
         ActionFactory dismissAction = new ActionFactory(callback, 15);
         MessageDialog dialog = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, dismissAction);
         // The display model is passed in the arguments under key_content rather than through the
         // constructor.
         dialog.setArguments(BundleKt.bundleOf(new Pair("key_content", model)));
         dialog.setCancelable(true);
         dialog.show(fragment.getChildFragmentManager(), "error_dialog_tag");
         fragment.errorDialog = dialog;
      }
   }

   /**
    * Derives the wallet flag from the selected payment type and pushes it into the binding;
    * binding must already be set by onCreateView.
    */
   public final void updateWalletState() {
      PaymentMethodModel payment = this.selectedPayment;
      String type;
      if(payment != null) {
         type = payment.getType();
      } else {
         type = null;
      }

      DetailsScreenBinding current = this.binding;
      if(current == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Example: type LINE or TRUE_WALLET gives true; M_CASH, CARD or no selection (null) gives
      // false.
      Boolean isWallet = ViewExtensionsKt.equalsNullable(type, "LINE") || ViewExtensionsKt.equalsNullable(type, "TRUE_WALLET");
      // Update the bound wallet flag and schedule a rebind.
      CheckoutSummaryBinding impl = (CheckoutSummaryBinding)current;
      // The cast on the line above requires the inflated binding to be a CheckoutSummaryBinding;
      // any other binding class throws ClassCastException.
      impl.subTotalValue = isWallet;
      synchronized(impl) {
         // The dirty flag is changed under the binding's own lock, and the notification and rebind
         // follow only once it is set.
         impl.mDirtyFlags |= 8L;
      }

      impl.notifyPropertyChanged(165);
      impl.requestRebind();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without arguments orderModel stays unset and the first read in onViewCreated throws; with
      // arguments but no key_order entry this throws IllegalStateException at once.
      Bundle arguments = this.getArguments();
      if(arguments != null) {
         OrderModel order = (OrderModel)BundleCompat.getParcelable(arguments, "key_order", OrderModel.class);
         if(order == null) {
            throw new IllegalStateException("Order is missing");
         }

         this.orderModel = order;
      }

      // Style 0 is DialogFragment.STYLE_NORMAL; only the theme changes.
      this.setStyle(0, R.style.TransparentBottomDialogTheme);
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
      // The show listener is attached before the dialog is returned, so it is in place when the
      // sheet first appears.
      dialog.setOnShowListener(new BottomSheetShowListener(dialog, 2));
      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewExtensionsKt.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_methods, container, false);
      ViewExtensionsKt.checkNotNullExpressionValue(inflated, "inflate(...)");
      DetailsScreenBinding detailsBinding = (DetailsScreenBinding)inflated;
      // Stored before the root is returned, because onViewCreated, updateWalletState and the click
      // handlers throw while binding is unset.
      this.binding = detailsBinding;
      View root = detailsBinding.getRoot();
      ViewExtensionsKt.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ViewExtensionsKt.checkNotNullParameter(view, "view");
      // The first screen_view event carries eight order fields; unlike the second it includes
      // cinema_id and reports gross_value from getFullPrice.
      FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics)this.analytics.getValue();
      Pair[] params = new Pair[8];
      // Every read of orderModel in this method re-checks it and throws if it was never set.
      OrderModel order = this.orderModel;
      if(order == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      MovieOrderModel movie = order.getMovie();
      String movieId = movie != null ? movie.getId() : null;
      params[0] = new Pair("movie_id", movieId);
      OrderModel titleOrder = this.orderModel;
      if(titleOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      MovieOrderModel titleMovie = titleOrder.getMovie();
      String movieName = titleMovie != null ? titleMovie.getTitle() : null;
      params[1] = new Pair("movie_name", movieName);
      OrderModel dateOrder = this.orderModel;
      if(dateOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      ShowOrderModel showtime = dateOrder.getShowtime();
      Date time;
      String movieDate;
      // The date needs both a showtime and its time and is formatted in the fragment's locale;
      // otherwise it is logged as null.
      if(showtime != null && (time = showtime.getTime()) != null) {
         Locale locale = BackNavigator.getLocale(this);
         ViewExtensionsKt.checkNotNullExpressionValue(locale, "getLocale(...)");
         movieDate = DateFormats.formatCompactDate(time, locale);
      } else {
         movieDate = null;
      }

      params[2] = new Pair("movie_date", movieDate);
      OrderModel timeOrder = this.orderModel;
      if(timeOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      ShowOrderModel timeShowtime = timeOrder.getShowtime();
      Date showTime;
      String showtimeText;
      if(timeShowtime != null && (showTime = timeShowtime.getTime()) != null) {
         showtimeText = DateFormats.formatTime(showTime);
      } else {
         showtimeText = null;
      }

      params[3] = new Pair("showtime", showtimeText);
      OrderModel cinemaIdOrder = this.orderModel;
      if(cinemaIdOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      CinemaOrderModel cinema = cinemaIdOrder.getCinema();
      String cinemaId = cinema != null ? cinema.getId() : null;
      params[4] = new Pair("cinema_id", cinemaId);
      OrderModel cinemaNameOrder = this.orderModel;
      if(cinemaNameOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      CinemaOrderModel namedCinema = cinemaNameOrder.getCinema();
      String cinemaName = namedCinema != null ? namedCinema.getName() : null;
      params[5] = new Pair("cinema_name", cinemaName);
      OrderModel fullPriceOrder = this.orderModel;
      if(fullPriceOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      Double fullPrice = fullPriceOrder.getFullPrice();
      params[6] = new Pair("gross_value", fullPrice);
      String checkoutType = this.getCheckoutType();
      params[7] = new Pair("checkout_type", checkoutType);
      firebaseAnalytics.logEvent("screen_view", BundleKt.bundleOf(params));
      DetailsScreenBinding cardBinding = this.binding;
      if(cardBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Three lists get adapters: rvPaymentMethods the card adapter, rvPoints the wallet adapter
      // and rvPromotions the saved-card adapter.
      cardBinding.rvPaymentMethods.setAdapter(this.getCardAdapter());
      DetailsScreenBinding walletBinding = this.binding;
      if(walletBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      walletBinding.rvPoints.setAdapter((PaymentProviderAdapter)this.walletAdapter.getValue());
      DetailsScreenBinding savedCardBinding = this.binding;
      if(savedCardBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      savedCardBinding.rvPromotions.setAdapter(this.getSavedCardAdapter());
      DetailsScreenBinding priceBinding = this.binding;
      if(priceBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      OrderModel priceOrder = this.orderModel;
      if(priceOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      Double price = priceOrder.getPrice();
      // Update the bound total price and schedule a rebind.
      CheckoutSummaryBinding impl = (CheckoutSummaryBinding)priceBinding;
      // The shown total comes from getPrice, the same value the second event logs as gross_value.
      impl.totalPrice = price;
      synchronized(impl) {
         impl.mDirtyFlags |= 4L;
      }

      impl.notifyPropertyChanged(136);
      impl.requestRebind();
      // Runs only after binding exists, since it may mark the binding as selected.
      this.selectDefaultCard();
      FirebaseAnalytics screenAnalytics = (FirebaseAnalytics)this.analytics.getValue();
      OrderModel screenOrder = this.orderModel;
      if(screenOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      // The second screen_view event adds screen_name Payment Page, puts checkout_type near the
      // front and takes gross_value from getPrice.
      Pair[] screenParams = new Pair[8];
      screenParams[0] = new Pair("screen_name", "Payment Page");
      String screenCheckoutType = this.getCheckoutType();
      screenParams[1] = new Pair("checkout_type", screenCheckoutType);
      MovieOrderModel screenMovie = screenOrder.getMovie();
      String screenMovieId = screenMovie != null ? screenMovie.getId() : null;
      screenParams[2] = new Pair("movie_id", screenMovieId);
      MovieOrderModel screenTitleMovie = screenOrder.getMovie();
      String screenMovieName = screenTitleMovie != null ? screenTitleMovie.getTitle() : null;
      screenParams[3] = new Pair("movie_name", screenMovieName);
      ShowOrderModel screenShowtime = screenOrder.getShowtime();
      Date screenDate;
      String screenMovieDate;
      if(screenShowtime != null && (screenDate = screenShowtime.getTime()) != null) {
         Locale locale = BackNavigator.getLocale(this);
         ViewExtensionsKt.checkNotNullExpressionValue(locale, "getLocale(...)");
         screenMovieDate = DateFormats.formatCompactDate(screenDate, locale);
      } else {
         screenMovieDate = null;
      }

      screenParams[4] = new Pair("movie_date", screenMovieDate);
      ShowOrderModel screenTimeShowtime = screenOrder.getShowtime();
      Date screenTime;
      String screenShowtimeText;
      if(screenTimeShowtime != null && (screenTime = screenTimeShowtime.getTime()) != null) {
         screenShowtimeText = DateFormats.formatTime(screenTime);
      } else {
         screenShowtimeText = null;
      }

      screenParams[5] = new Pair("showtime", screenShowtimeText);
      CinemaOrderModel screenCinema = screenOrder.getCinema();
      String screenCinemaName = screenCinema != null ? screenCinema.getName() : null;
      screenParams[6] = new Pair("cinema_name", screenCinemaName);
      OrderModel grossOrder = this.orderModel;
      if(grossOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      Double grossValue = grossOrder.getPrice();
      screenParams[7] = new Pair("gross_value", grossValue);
      screenAnalytics.logEvent("screen_view", BundleKt.bundleOf(screenParams));
      ListState state = ((CheckoutLoader)this.checkoutViewModel.getValue()).state;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      BookingCallbacks stateCallbacks = new BookingCallbacks(this, 5);
      // State is observed with the view's lifecycle owner, so updates stop reaching the callback
      // once the view is destroyed; the observer is registered before any action is posted.
      state.observe(viewLifecycleOwner, new KindedCallback(29, stateCallbacks));
      ((CheckoutLoader)this.checkoutViewModel.getValue()).actions.setValue(LoadUserInfo.INSTANCE);
      MutableLiveData orderActions = ((CheckoutLoader)this.checkoutViewModel.getValue()).actions;
      OrderModel idOrder = this.orderModel;
      if(idOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      String orderId = idOrder.getId();
      orderActions.setValue(new CheckOrderStatus(orderId));
      MutableLiveData promotionActions = ((CheckoutLoader)this.checkoutViewModel.getValue()).actions;
      OrderModel promotionOrder = this.orderModel;
      if(promotionOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      // The promotions are cast to Iterable, so getPromotions must not return null here.
      Iterable<AppliedPromotionModel> promotions = (Iterable)promotionOrder.getPromotions();
      // Capacity is the promotions count when it is a collection, otherwise 10; each promotion
      // adds its id in list order.
      int capacity = CollectionsKt.collectionSizeOrDefault(promotions, 10);
      ArrayList promotionIds = new ArrayList<>(capacity);
      for(AppliedPromotionModel promotion : promotions) {
         promotionIds.add(promotion.getId());
      }

      OrderModel cinemaOrder = this.orderModel;
      if(cinemaOrder == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("orderModel");
         throw null;
      }

      CinemaOrderModel promotionCinema = cinemaOrder.getCinema();
      String promotionCinemaId;
      // A missing cinema or cinema id is sent as an empty string, not as null.
      if(promotionCinema == null || (promotionCinemaId = promotionCinema.getId()) == null) {
         promotionCinemaId = "";
      }

      promotionActions.setValue(new LoadCheckoutData(promotionIds, promotionCinemaId));
      DetailsScreenBinding payNowBinding = this.binding;
      if(payNowBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Button wiring: btnConfirm gets action 0 (pay now), tvHeaderPointUse action 1 (cancel) and
      // tvPromocodeError action 2 (choose M_CASH).
      payNowBinding.btnConfirm.setOnClickListener(new PaymentClickListener(this, 0));
      DetailsScreenBinding cancelBinding = this.binding;
      if(cancelBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      cancelBinding.tvHeaderPointUse.setOnClickListener(new PaymentClickListener(this, 1));
      DetailsScreenBinding mcashBinding = this.binding;
      if(mcashBinding == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      mcashBinding.tvPromocodeError.setOnClickListener(new PaymentClickListener(this, 2));
   }

   public final AnalyticsTracker getTicketViewModel() {
      return (AnalyticsTracker)this.ticketViewModel.getValue();
   }

   public final String getCheckoutType() {
      // Example: a current destination of braviVelFragment gives fastbook; any other destination,
      // or none, gives standard.
      NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
      return destination != null && destination.getId() == R.id.braviVelFragment ? "fastbook" : "standard";
   }

   public final AnalyticsService getPaymentViewModel() {
      return (AnalyticsService)this.paymentViewModel.getValue();
   }

   /** The payment page's view model as its selection handlers name it: the payment tracker. */
   public final AnalyticsService getViewModel() {
      return getPaymentViewModel();
   }

   /** The store of the chosen payment and order type for analytics: the ticket view model. */
   public final AnalyticsTracker getAnalyticsStore() {
      return getTicketViewModel();
   }

   /** The payment methods list's adapter (the card adapter). */
   public final PaymentMethodAdapter getPaymentAdapter() {
      return getCardAdapter();
   }

   /** The selected method's providers list adapter (the wallet adapter). */
   public final PaymentProviderAdapter getProviderAdapter() {
      return (PaymentProviderAdapter)this.walletAdapter.getValue();
   }

   public final PaymentMethodAdapter getCardAdapter() {
      return (PaymentMethodAdapter)this.cardAdapter.getValue();
   }

   public final SavedCardAdapter getSavedCardAdapter() {
      return (SavedCardAdapter)this.savedCardAdapter.getValue();
   }

   public final void selectDefaultCard() {
      // Runs only when saved cards exist and no payment is chosen yet, so an existing choice is
      // never overwritten.
      if(!this.savedCards.isEmpty() && this.selectedPayment == null) {
         Iterator iterator = ((Iterable)this.savedCards).iterator();

         Object candidate;
         while(true) {
            boolean hasNext = iterator.hasNext();
            // candidate is reset before each hasNext check, so running off the end leaves it null,
            // which means no default card was found.
            candidate = null;
            if(!hasNext) {
               break;
            }

            candidate = iterator.next();
            // Example: cards A (not default), B (default), C (default) pick B, the first default
            // in list order.
            if(((SavedCardListModel)candidate).isDefault()) {
               break;
            }
         }

         SavedCardListModel card = (SavedCardListModel)candidate;
         if(card != null) {
            card.setSelected(true);
            // The card id is kept as text in a payment model typed CARD, with the icon for the
            // card's brand.
            String cardId = String.valueOf(card.getId());
            Integer icon = CommonUtilsKt.getPaymentMethodIconRes(card.getBrand());
            this.selectedPayment = new PaymentMethodModel(icon, 0, null, 0, "CARD", true, new ArrayList(), cardId, null);
            // This automatic choice is logged as recent_payment_method_clicked, and its type CARD
            // is then copied into the ticket tracker.
            this.getPaymentViewModel().logPaymentMethodSelected(this.selectedPayment, "recent_payment_method_clicked");
            PaymentMethodModel payment = this.selectedPayment;
            if(payment != null) {
               String type = payment.getType();
               if(type != null) {
                  AnalyticsTracker tracker = this.getTicketViewModel();
                  tracker.paymentType = type;
               }
            }

            DetailsScreenBinding current = this.binding;
            if(current == null) {
               ViewExtensionsKt.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Marks the binding as having a selection; binding must already exist, so this method
            // must run after onCreateView.
            current.setSelected(Boolean.TRUE);
         }
      }

   }
}
