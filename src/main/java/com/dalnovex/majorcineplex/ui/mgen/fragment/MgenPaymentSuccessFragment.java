/*
 * Confirms a completed membership payment. onViewCreated hosts fixed Compose content, binds the
 * order-confirm model from the fragment arguments, wires the confirm button and back press, and
 * sends a purchase-tracking event with the payment type and transaction id. It then observes the
 * view model's navigation state. navigateAfterPurchase picks the next screen: the listed M-Gen
 * user types with a positive ticket count go to card success with a four-entry bundle. Free orders
 * go to account management or the greeting screen, depending on UserSession.isLoaded. Any other
 * case does not navigate. onPause cancels the view model's loading job.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsService;
import analytics.PurchaseTracker;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;
import app.cinema.favorites.ViewModelStoreProvider;
import app.ui.click.ActionClickListener;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;
import app.coupons.FragmentArgumentProvider;
import app.databinding.OrderConfirmBinding;
import kotlinx.coroutines.Job;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import app.mgen.ui.ButtonStyles;
import app.mgen.ui.MgenFragmentCompanion;
import app.mgen.ui.MgenPaymentCallback;
import app.mgen.ui.ViewModelFactory;
import androidx.navigation.NavController;
import navigation.NavigationHelper;
import observers.FunctionObserver;
import app.home.filter.UserSession;
import kotlin.collections.CollectionsKt;
import user.UserType;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import app.account.AccountViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class MgenPaymentSuccessFragment extends BaseFragment {
   public static final MgenFragmentCompanion Companion = new MgenFragmentCompanion();
   public final String screenName;
   public final Lazy viewModel$delegate;
   /**
    * Also returned by getLayoutId, and passed as the current destination when navigating to card
    * success.
    */
   public final int destinationId;
   /**
    * Resolved once from the fragment arguments by FragmentArgumentProvider. It can be null, and
    * every use below checks for that.
    */
   public final Lazy orderConfirmModel$delegate;

   public MgenPaymentSuccessFragment() {
      super(R.layout.fragment_mgen_payment_success);
      this.screenName = "Purchase Confirm";
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 8);
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, storeProvider, 5));
      this.destinationId = R.id.mgenPaymentSuccessFragment;
      this.orderConfirmModel$delegate = LazyKt.lazy(new FragmentArgumentProvider(this, 8));
   }

   @Override
   public final AccountViewModel getViewModel() {
      return (AccountViewModel)this.viewModel$delegate.getValue();
   }

   public final void navigateAfterPurchase(UserType userType, int ticketCount, boolean isFreeOrder) {
      // Only the three listed types qualify. For example, M_GEN_STUDENT with ticketCount 2 takes
      // the first branch, while the same type with ticketCount 0 falls through to the isFreeOrder
      // check.
      boolean isMGenType = CollectionsKt.listOf(new UserType[]{UserType.M_GEN_NEXT, UserType.M_GEN_STUDENT, UserType.M_GEN_KIDS}).contains(userType);
      String taxInvoice = null;
      if (isMGenType && ticketCount > 0) {
         NavController navController = NavHostFragment.findNavController(this);
         Pair[] pairs = new Pair[4];
         // The four pairs are, in order: the user type code, the auth token as card info, the tax
         // invoice and the membership name. The last two may be null.
         String userTypeKey = this.getViewModel().getUserType().getCode();
         pairs[0] = new Pair("key_user_type", userTypeKey);
         String cardInfo = this.getViewModel().getAuthToken();
         pairs[1] = new Pair("key_card_info", cardInfo);
         MGenOrderConfirmModel orderConfirmModel = (MGenOrderConfirmModel)this.orderConfirmModel$delegate.getValue();
         if (orderConfirmModel != null) {
            PaymentInfoModel payment = orderConfirmModel.getPayment();
            if (payment != null) {
               // taxInvoice stays null unless both the order and its payment are present.
               taxInvoice = payment.getInvoiceNumber();
            }
         }

         pairs[2] = new Pair("key_tax_invoice", taxInvoice);
         // The membership name is null when the view model has no user info.
         String userTypeName = this.getViewModel().getUserInfo() != null ? this.getViewModel().getUserInfo().getMembershipName() : null;
         pairs[3] = new Pair("key_user_type_name", userTypeName);
         Bundle bundle = BundleKt.bundleOf(pairs);
         NavigationHelper.navigateTo(navController, this.destinationId, R.id.action_paymentSuccessFragment_to_mgenCardSuccessFragment, bundle);
      } else if (isFreeOrder) {
         // A loaded session goes to account management; otherwise the user is sent to the greeting
         // screen.
         if (UserSession.isLoaded) {
            NavHostFragment.findNavController(this).navigate(R.id.action_mgenPaymentSuccessFragment_to_accountManagementFragment, null, null);
         } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_mgenPaymentSuccessFragment_to_greeting, null, null);
         }
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Stops the view model's loading work while the screen is paused. The job is null when none
      // was started, and then nothing is cancelled.
      Job loadingJob = this.getViewModel().getLoadingJob();
      if (loadingJob != null) {
         loadingJob.cancel(null);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      OrderConfirmBinding composeBinding = (OrderConfirmBinding)this.getBinding();
      ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
      ComposeView composeView = composeBinding.composeView;
      composeView.setViewCompositionStrategy(strategy);
      // ButtonStyles.secondaryStyle is given directly as the composable content, so this Compose
      // area does not depend on the order.
      composeView.setContent((Function2) ButtonStyles.secondaryStyle);
      OrderConfirmBinding confirmBinding = (OrderConfirmBinding)this.getBinding();
      ActionClickListener confirmListener = new ActionClickListener(this, 5);
      confirmBinding.confirmButton.setOnClickListener(confirmListener);
      OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
      OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new MgenPaymentCallback(this, 0));
      OrderConfirmBinding orderBinding = (OrderConfirmBinding)this.getBinding();
      MGenOrderConfirmModel orderConfirmModel = (MGenOrderConfirmModel)this.orderConfirmModel$delegate.getValue();
      // binds the confirmed order to the layout and schedules a rebind
      orderBinding.orderModel = orderConfirmModel;
      // invalidateAll marks every binding expression dirty, not only the order variable.
      orderBinding.invalidateAll();
      OrderConfirmBinding paymentBinding = (OrderConfirmBinding)this.getBinding();
      MGenOrderConfirmModel paymentOrder = (MGenOrderConfirmModel)this.orderConfirmModel$delegate.getValue();
      if (paymentOrder != null) {
         PaymentInfoModel payment = paymentOrder.getPayment();
         if (payment != null) {
            CardModel card = payment.getCard();
            if ((card != null ? card.getBrand() : null) != null && !"NONE".equals(payment.getCard().getBrand())) {
               payment.getCard().getBrand();
            } else {
               payment.getType();
            }
         }
      }

      AnalyticsService analytics = this.getTicketRepository();
      MGenOrderConfirmModel typeOrder = (MGenOrderConfirmModel)this.orderConfirmModel$delegate.getValue();
      PaymentInfoModel payment;
      String paymentType;
      // Payment type and transaction id fall back to null when the order or its payment is
      // missing, so tracking is still sent.
      if (typeOrder != null && (payment = typeOrder.getPayment()) != null) {
         paymentType = payment.getType();
      } else {
         paymentType = null;
      }

      MGenOrderConfirmModel transactionOrder = (MGenOrderConfirmModel)this.orderConfirmModel$delegate.getValue();
      PaymentInfoModel transactionPayment;
      String transactionId;
      if (transactionOrder != null && (transactionPayment = transactionOrder.getPayment()) != null) {
         transactionId = transactionPayment.getTransactionId();
      } else {
         transactionId = null;
      }

      // The lambda captures the two values computed above; PurchaseTracker is only built when
      // launchTracking invokes the lambda with its argument.
      analytics.launchTracking(c -> new PurchaseTracker(analytics, paymentType, transactionId).track(c));
      ListState listState = this.getViewModel().getNavigation();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      MgenPaymentCallback callback = new MgenPaymentCallback(this, 1);
      listState.observe(viewLifecycleOwner, new FunctionObserver(29, callback));
   }

   @Override
   public final String getScreenName() {
      return this.screenName;
   }

   @Override
   public final int getLayoutId() {
      // Returns destinationId, since this class keeps no separate layoutId field.
      return this.destinationId;
   }
}
