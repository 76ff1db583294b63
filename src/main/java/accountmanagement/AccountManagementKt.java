package accountmanagement;

import app.factories.Colors;
import app.factories.ColorsLocal;
import k0.q2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import n0.h2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AccountManagementKt {
   /**
    * Screen entry point. It reads the view model's uiState, renders AccountManagementContent and
    * starts the account load. All seven callbacks must be non-null.
    */
   public static final void AccountManagementScreen(z0.o_2 modifier, AccountManagementViewModel viewModel, Function0 onLogout, Function0 onBackClicked, Function0 onPersonalDetailsClicked, Function2 onMgenSubscribeClicked, Function1 onMgenDetailClicked, Function0 onMpassManageSubscriptionClicked, n0.o_2 composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(onLogout, "onLogout");
      Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
      Intrinsics.checkNotNullParameter(onPersonalDetailsClicked, "onPersonalDetailsClicked");
      Intrinsics.checkNotNullParameter(onMgenSubscribeClicked, "onMgenSubscribeClicked");
      Intrinsics.checkNotNullParameter(onMgenDetailClicked, "onMgenDetailClicked");
      Intrinsics.checkNotNullParameter(onMpassManageSubscriptionClicked, "onMpassManageSubscriptionClicked");
      n0.s_2 composerImpl = (n0.s_2)composer;
      composerImpl.U(-363934982);
      z0.o_2 resolvedModifier = modifier;
      // Bit 0 of defaults means the caller left out modifier, so the fallback is used.
      if ((defaults & 1) != 0) {
         resolvedModifier = z0.l_2.a;
      }

      // The caller's change flags are forwarded for every shared parameter.
      AccountManagementContent(resolvedModifier, (AccountManagementUiState)kp.e_2.n(viewModel.uiState, composerImpl).getValue(), onLogout, onBackClicked, onPersonalDetailsClicked, onMgenSubscribeClicked, onMgenDetailClicked, onMpassManageSubscriptionClicked, new ResetAccountStateAction(0, viewModel, AccountManagementViewModel.class, "hideError", "hideError()V", 0), composerImpl, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | 0x380000 & changed | 0x1c00000 & changed, 0);
      // LoadAccountCoroutine hands the account load to the view model's scope, so the work is tied
      // to the view model rather than to this screen.
      n0.u_2.e(Unit.INSTANCE, new LoadAccountCoroutine(viewModel, null), composerImpl);
      h2_2 scope = composerImpl.s();
      // When a scope is returned, it keeps a wrapper with every argument and the original defaults
      // mask, so this screen can run again with the same inputs.
      if (scope != null) {
         scope.d = new AccountScreenWrapper(resolvedModifier, viewModel, onLogout, onBackClicked, onPersonalDetailsClicked, onMgenSubscribeClicked, onMgenDetailClicked, onMpassManageSubscriptionClicked, changed, defaults);
      }

   }

   /**
    * Each set bit in defaults replaces one omitted argument with its fallback: 1 modifier, 4
    * onLogout, 8 onBackClicked, 16 onPersonalDetailsClicked, 32 onMgenSubscribeClicked, 64
    * onMgenDetailClicked, 128 onMpassManageSubscriptionClicked, 256 onErrorDismissed. uiState has
    * no fallback and must be non-null.
    */
   public static final void AccountManagementContent(z0.o_2 modifier, AccountManagementUiState uiState, Function0 onLogout, Function0 onBackClicked, Function0 onPersonalDetailsClicked, Function2 onMgenSubscribeClicked, Function1 onMgenDetailClicked, Function0 onMpassManageSubscriptionClicked, Function0 onErrorDismissed, n0.o_2 composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      n0.s_2 composerImpl = (n0.s_2)composer;
      composerImpl.U(-1218381668);
      z0.o_2 resolvedModifier = modifier;
      if ((defaults & 1) != 0) {
         resolvedModifier = z0.l_2.a;
      }

      Function0 logoutAction;
      if ((defaults & 4) != 0) {
         logoutAction = NoOpAction.instance;
      } else {
         logoutAction = onLogout;
      }

      Function0 backAction;
      if ((defaults & 8) != 0) {
         backAction = NoOpUnitAction.instance;
      } else {
         backAction = onBackClicked;
      }

      Function0 personalDetailsAction;
      if ((defaults & 16) != 0) {
         personalDetailsAction = NoOpCallback.instance;
      } else {
         personalDetailsAction = onPersonalDetailsClicked;
      }

      Function2 mgenSubscribeAction;
      if ((defaults & 32) != 0) {
         mgenSubscribeAction = ConfirmUserInfoAction.instance;
      } else {
         mgenSubscribeAction = onMgenSubscribeClicked;
      }

      Function1 mgenDetailAction;
      if ((defaults & 64) != 0) {
         mgenDetailAction = MgenStatusConsumer.instance;
      } else {
         mgenDetailAction = onMgenDetailClicked;
      }

      // The parameter itself is reassigned, so the wrapper below receives the fallback when bit
      // 128 is set.
      if ((defaults & 128) != 0) {
         onMpassManageSubscriptionClicked = NoOpRefreshAction.instance;
      }

      Function0 dismissAction;
      if ((defaults & 256) != 0) {
         dismissAction = NoOpDismissAction.instance;
      } else {
         dismissAction = onErrorDismissed;
      }

      // The top bar captures the resolved back action, so an omitted onBackClicked still yields a
      // callable action.
      ComposableLambda topBar = ComposableLambdaKt.composableLambda(composerImpl, 348516440, true, new AccountComposables(backAction, 1));
      composerImpl.T(-1812888028);
      // The background colour is read from LocalColors in the current composition.
      Colors colors = (Colors)composerImpl.l(ColorsLocal.LocalColors);
      composerImpl.q(false);
      q2_2.a(resolvedModifier, topBar, null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.composableLambda(composerImpl, -1799960083, true, new AccountContentBody(uiState, logoutAction, dismissAction, personalDetailsAction, mgenDetailAction, mgenSubscribeAction)), composerImpl, changed & 0xe | 0x30000030, 444);
      h2_2 scope = composerImpl.s();
      if (scope != null) {
         // The wrapper gets already resolved actions together with the original defaults mask, so
         // running again picks the same fallbacks.
         scope.d = new AccountScreenLayoutWrapper(resolvedModifier, uiState, logoutAction, backAction, personalDetailsAction, mgenSubscribeAction, mgenDetailAction, onMpassManageSubscriptionClicked, dismissAction, changed, defaults);
      }

   }
}
