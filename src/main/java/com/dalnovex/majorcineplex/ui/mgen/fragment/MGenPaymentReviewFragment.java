/*
 * Shows a pending loyalty order for review, with a countdown to when it expires. The order and
 * member come from UserSession and are bound to the layout. Confirm, cancel, close, the terms
 * check box and back press are each wired to a handler. onResume works out the whole seconds left
 * before expiry and either shows the expired dialog or starts a TickCollector job, stored in the
 * view model's reloadJob. onPause cancels that job, so the countdown only runs while the screen is
 * resumed. processOrder launches a coroutine that clears the cached order, choosing the variant by
 * UserSession.authMode.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import go.AppScope;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;
import app.cinema.favorites.ViewModelStoreProvider;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import com.dalnovex.majorcineplex.domain.models.MemberModel;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.LoyaltyOrderBinding;
import databinding.LoyaltyOrderBindingImpl;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import listeners.CheckedChangeListener;
import app.mgen.ui.PaymentReviewAction;
import app.mgen.ui.PaymentReviewClickListener;
import mgen.PaymentReviewFragmentCompanion;
import app.mgen.ui.PaymentReviewHandler;
import app.mgen.ui.ViewModelFactory;
import observers.FunctionObserver;
import app.home.filter.UserSession;
import kotlin.LazyKt;
import app.account.ClearLoyaltyOrderCache;
import app.account.ClearLoyaltyOrderCacheRemote;
import app.account.ReloadHandler;
import app.account.TickCollector;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MGenPaymentReviewFragment extends BaseFragment {
   public static final PaymentReviewFragmentCompanion Companion = new PaymentReviewFragmentCompanion();
   public final int layoutId;
   public final Lazy viewModel$delegate;
   /**
    * Resolved once by PaymentReviewAction and read in onResume as a millisecond timestamp through
    * Number.longValue.
    */
   public final Lazy expiryTime$delegate;

   public MGenPaymentReviewFragment() {
      super(R.layout.fragment_mgen_payment_review);
      this.layoutId = R.id.mGenPaymentReviewFragment;
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 6);
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, storeProvider, 3));
      this.expiryTime$delegate = LazyKt.lazy(new PaymentReviewAction(this, 0));
   }

   /**
    * Does nothing when UserSession holds no order. Auth mode ordinal 0 launches
    * ClearLoyaltyOrderCache and ordinal 1 launches ClearLoyaltyOrderCacheRemote; any other ordinal
    * launches nothing.
    */
   public final void processOrder() {
      LoyaltyOrderModel loyaltyOrder = UserSession.loyaltyOrder;
      if (loyaltyOrder != null) {
         int ordinal = UserSession.authMode.ordinal();
         if (ordinal != 0) {
            if (ordinal == 1) {
               ReloadHandler viewModel = this.getViewModel();
               String id = loyaltyOrder.getId();
               CoroutineScope scope = AppScope.appScope;
               // Launched on AppScope.appScope with the IO dispatcher rather than the view model
               // scope, so the work is not tied to this view model's lifetime.
               BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearLoyaltyOrderCacheRemote(viewModel, id, null));
            }
         } else {
            ReloadHandler viewModel = this.getViewModel();
            String id = loyaltyOrder.getId();
            CoroutineScope scope = AppScope.appScope;
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearLoyaltyOrderCache(viewModel, id, null));
         }
      }
   }

   @Override
   public final ReloadHandler getViewModel() {
      return (ReloadHandler)this.viewModel$delegate.getValue();
   }

   public final void showOrderExpiredDialog() {
      String title = this.getString(R.string.error_purchase_order_expired_title);
      // Uses the shared success-dialog helper with the expiry title, content and button strings;
      // PaymentReviewAction with code 1 is passed as its action.
      BaseFragment.showSuccessDialog(this, this.getString(R.string.error_purchase_order_expired_content), title,
              this.getString(R.string.m_generation_order_expired_button), null, null, Boolean.FALSE, new PaymentReviewAction(this, 1), 24);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Pairs with the launch in onResume. Without this, the tick job would keep running while the
      // screen is paused, and the next onResume would overwrite reloadJob, leaving two jobs
      // running.
      Job reloadJob = this.getViewModel().reloadJob;
      if (reloadJob != null) {
         reloadJob.cancel(null);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      long expiryTime = ((Number)this.expiryTime$delegate.getValue()).longValue();
      // The remaining time is truncated to whole seconds. For example, an expiry 90,500 ms ahead
      // gives 90, while 900 ms ahead gives 0 and counts as expired. An expiry already past gives a
      // negative value, which is also treated as expired.
      int seconds = (int)TimeUnit.MILLISECONDS.toSeconds(expiryTime - System.currentTimeMillis());
      if (seconds <= 0) {
         this.showOrderExpiredDialog();
      } else {
         ReloadHandler viewModel = this.getViewModel();
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         // Runs in the view model scope on the IO dispatcher. The job is stored on the view model
         // so onPause can find and cancel it.
         viewModel.reloadJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TickCollector(seconds, viewModel, null));
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LoyaltyOrderBinding confirmBinding = (LoyaltyOrderBinding)this.getBinding();
      PaymentReviewClickListener confirmListener = new PaymentReviewClickListener(this, 1);
      confirmBinding.confirmButton.setOnClickListener(confirmListener);
      OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
      OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, (kotlin.jvm.functions.Function1) new PaymentReviewHandler(this, 0));
      LoyaltyOrderBinding cancelBinding = (LoyaltyOrderBinding)this.getBinding();
      PaymentReviewClickListener cancelListener = new PaymentReviewClickListener(this, 0);
      cancelBinding.cancelButton.setOnClickListener(cancelListener);
      LoyaltyOrderBinding termsBinding = (LoyaltyOrderBinding)this.getBinding();
      CheckedChangeListener checkedListener = new CheckedChangeListener(this, 2);
      termsBinding.termsCheckBox.setOnCheckedChangeListener(checkedListener);
      LoyaltyOrderBinding closeBinding = (LoyaltyOrderBinding)this.getBinding();
      PaymentReviewClickListener closeListener = new PaymentReviewClickListener(this, 2);
      closeBinding.closeButton.setOnClickListener(closeListener);
      ((LoyaltyOrderBinding)this.getBinding()).bindChecked(Boolean.FALSE);
      LoyaltyOrderBinding orderBinding = (LoyaltyOrderBinding)this.getBinding();
      // Taken from UserSession as is, so a null order is bound as null.
      LoyaltyOrderModel loyaltyOrder = UserSession.loyaltyOrder;
      LoyaltyOrderBindingImpl orderBindingImpl = (LoyaltyOrderBindingImpl)orderBinding;
      // binds the pending order to the layout and schedules a rebind
      orderBindingImpl.mLoyaltyOrder = loyaltyOrder;
      synchronized (orderBindingImpl) {
         // Each bound variable has its own dirty bit: 4 marks the order and 2 marks the member.
         // Setting a bit under the binding's monitor flags only that variable for the rebind that
         // requestRebind schedules.
         orderBindingImpl.mDirtyFlags |= 4L;
      }
      orderBindingImpl.notifyPropertyChanged(129);
      orderBindingImpl.requestRebind();
      LoyaltyOrderBinding memberBinding = (LoyaltyOrderBinding)this.getBinding();
      MemberModel member = UserSession.member;
      LoyaltyOrderBindingImpl memberBindingImpl = (LoyaltyOrderBindingImpl)memberBinding;
      memberBindingImpl.mMember = member;
      synchronized (memberBindingImpl) {
         memberBindingImpl.mDirtyFlags |= 2L;
      }
      memberBindingImpl.notifyPropertyChanged(106);
      memberBindingImpl.requestRebind();
      ListState listState = this.getViewModel().listState;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      PaymentReviewHandler handler = new PaymentReviewHandler(this, 1);
      listState.observe(viewLifecycleOwner, new FunctionObserver(28, handler));
   }

   /** The screen's binding, as its handlers read it. */
   public final LoyaltyOrderBinding requireBinding() {
      return (LoyaltyOrderBinding)this.getBinding();
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }
}
