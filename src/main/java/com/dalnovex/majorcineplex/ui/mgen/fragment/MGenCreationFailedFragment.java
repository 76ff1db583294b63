/*
 * Shows the failed-creation screen as Compose content and decides where the user goes next.
 * onViewCreated registers a back-press handler and a listState observer, both tied to the view
 * lifecycle, then hosts MgenStatusContentLambda in the layout's ComposeView. navigateToAccount
 * reads UserSession.hasPendingRequest to choose between pushing account management as a new
 * destination and popping back to the one already on the stack.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import accountmanagement.CouponViewModelLazy;
import app.base.fragment.BaseContactFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;
import app.cinema.favorites.ViewModelStoreProvider;
import com.dalnovex.majorcineplex.R;
import app.databinding.ComposeHostBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.membership.MgenStatusContentLambda;
import mgen.CreationFailedFragmentCompanion;
import app.mgen.ui.CreationFailedHandler;
import app.mgen.ui.ViewModelFactory;
import navigation.NavigationHelper;
import observers.FunctionObserver;
import app.home.filter.UserSession;
import kotlin.LazyKt;
import app.account.MemberSyncJobB;
import androidx.navigation.fragment.NavHostFragment;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class MGenCreationFailedFragment extends BaseContactFragment {
   public static final CreationFailedFragmentCompanion Companion = new CreationFailedFragmentCompanion();
   public final int layoutId;
   public final Lazy viewModel$delegate;
   /**
    * A second view model from ViewModelFactory, backed by its own store provider (code 3) rather
    * than the one used for the main view model.
    */
   public final Lazy secondaryViewModel$delegate;

   public MGenCreationFailedFragment() {
      super(R.layout.fragment_mgen_creation_failed);
      this.layoutId = R.id.mGenCreationFailed;
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 2);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      // Both delegates share LazyThreadSafetyMode.NONE, so each must first be read on a single
      // thread, such as the main thread.
      this.viewModel$delegate = LazyKt.lazy(mode, new CouponViewModelLazy(this, storeProvider, 29));
      ViewModelStoreProvider secondaryStoreProvider = new ViewModelStoreProvider(this, 3);
      this.secondaryViewModel$delegate = LazyKt.lazy(mode, new ViewModelFactory(this, secondaryStoreProvider, 0));
   }

   @Override
   public final BaseViewModel getViewModel() {
      return (MemberSyncJobB)this.viewModel$delegate.getValue();
   }

   /**
    * When hasPendingRequest is true, the action from this screen pushes account management on top.
    * Otherwise the stack is popped back to the existing accountManagementFragment, which is kept
    * (inclusive false) while everything above it is dropped.
    */
   public final void navigateToAccount() {
      if (UserSession.hasPendingRequest) {
         NavigationHelper.navigate(NavHostFragment.findNavController(this), this.layoutId, R.id.action_mGenCreationFailedFragment_to_accountManagementFragment, null);
      } else {
         NavHostFragment.findNavController(this).popBackStack(R.id.accountManagementFragment, false);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
      OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new CreationFailedHandler(this, 0));
      // Reads the delegate directly and casts it to MemberSyncJobB, because getViewModel only
      // promises a BaseViewModel and listState is taken from the concrete type.
      ListState listState = ((MemberSyncJobB)this.viewModel$delegate.getValue()).listState;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      CreationFailedHandler handler = new CreationFailedHandler(this, 1);
      listState.observe(viewLifecycleOwner, new FunctionObserver(25, handler));
      ComposeHostBinding binding = (ComposeHostBinding)this.getBinding();
      // DisposeOnViewTreeLifecycleDestroyed ties the composition to the view tree's lifecycle, so
      // the content is disposed when the fragment's view is destroyed, not merely when the
      // ComposeView is detached.
      ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
      ComposeView composeView = binding.composeView;
      composeView.setViewCompositionStrategy(strategy);
      MgenStatusContentLambda content = new MgenStatusContentLambda(this, 16);
      composeView.setContent((Function2) new ComposableLambdaImpl(-312729259, true, content));
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }
}
