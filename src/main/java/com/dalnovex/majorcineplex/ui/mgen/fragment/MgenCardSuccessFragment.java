/*
 * Shows the completed-registration screen as Compose content, then clears the registration data
 * held in UserSession. The item list becomes empty, pending requests are cleared and the selected
 * package is dropped. Card number and card holder are each resolved once through their own lazy
 * CardSuccessAction instance.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.cinema.favorites.ViewModelStoreProvider;
import com.dalnovex.majorcineplex.R;
import app.databinding.ComposeContainerBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.mgen.ui.CardSuccessAction;
import app.mgen.ui.CardSuccessContent;
import mgen.CardSuccessFragmentCompanion;
import app.mgen.ui.ViewModelFactory;
import app.home.filter.UserSession;
import app.account.AccountViewModel;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class MgenCardSuccessFragment extends BaseFragment {
   public static final CardSuccessFragmentCompanion Companion = new CardSuccessFragmentCompanion();
   public final int layoutId;
   public final Lazy viewModel$delegate;
   public final Lazy cardNumberProvider$delegate;
   public final Lazy cardHolderProvider$delegate;

   public MgenCardSuccessFragment() {
      super(R.layout.fragment_mgen_reg_completed);
      this.layoutId = R.id.mGenCardSuccessfully;
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 7);
      // The view model delegate uses LazyThreadSafetyMode.NONE, while the card number and card
      // holder delegates use the default synchronized mode.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, storeProvider, 4));
      this.cardNumberProvider$delegate = LazyKt.lazy(new CardSuccessAction(this, 1));
      this.cardHolderProvider$delegate = LazyKt.lazy(new CardSuccessAction(this, 2));
   }

   @Override
   public final BaseViewModel getViewModel() {
      return (AccountViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ComposeContainerBinding binding = (ComposeContainerBinding)this.getBinding();
      // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
      // is detached.
      ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
      ComposeView composeView = binding.composeView;
      composeView.setViewCompositionStrategy(strategy);
      CardSuccessContent content = new CardSuccessContent(this, 1);
      composeView.setContent((Function2) new ComposableLambdaImpl(-918209725, true, content));
      // resets the cached registration session
      String authToken = UserSession.authToken;
      // Assigns an empty list instead of clearing the old one, so any holder of the previous list
      // still sees its items. pendingRequests, by contrast, is cleared in place.
      UserSession.items = CollectionsKt.emptyList();
      UserSession.pendingRequests.clear();
      UserSession.selectedPackage = null;
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }
}
