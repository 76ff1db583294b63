/*
 * Renders the account management screen in two layers. AccountManagementScreen reads the view
 * model's uiState through kp.e_2.n and casts the value to AccountManagementUiState. It passes that
 * state and the caller's callbacks to AccountManagementContent, and hands a LoadAccountCoroutine
 * for the same view model to n0.u_2.e. AccountManagementContent swaps in a fallback action for
 * each callback whose defaults bit is set. It then calls q2_2.a with a top bar built from the back
 * action and a body built from the state and the other actions. Each method ends by storing a
 * wrapper of its resolved arguments in the scope from composerImpl.s(), when that scope is not
 * null.
 */
package accountmanagement;

import app.factories.Colors;
import app.factories.ColorsLocal;
import k0.q2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import n0.h2_2;

public abstract class AccountManagementKt {
   public static final void AccountManagementScreen(z0.o_2 modifier, AccountManagementViewModel viewModel, ou.a_2 onLogout, ou.a_2 onBackClicked, ou.a_2 onPersonalDetailsClicked, Function2 onMgenSubscribeClicked, ou.c_2 onMgenDetailClicked, ou.a_2 onMpassManageSubscriptionClicked, n0.o_2 composer, int changed, int defaults) {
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
      // Bit 1 of defaults is the only default this method resolves; every callback here is
      // required and null-checked above.
      if ((defaults & 1) != 0) {
         resolvedModifier = z0.l_2.a;
      }

      // The caller's change flags are forwarded for every shared parameter.
      AccountManagementContent(resolvedModifier, (AccountManagementUiState)kp.e_2.n(viewModel.uiState, composerImpl).getValue(), onLogout, onBackClicked, onPersonalDetailsClicked, onMgenSubscribeClicked, onMgenDetailClicked, onMpassManageSubscriptionClicked, new ResetAccountStateAction(0, viewModel, AccountManagementViewModel.class, "hideError", "hideError()V", 0), composerImpl, changed & 0xe | 0x40 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | 0x380000 & changed | 0x1c00000 & changed, 0);
      n0.u_2.e(Unit.INSTANCE, new LoadAccountCoroutine(viewModel, null), composerImpl);
      h2_2 scope = composerImpl.s();
      if (scope != null) {
         // The wrapper keeps the resolved modifier, not the original argument, along with changed
         // and defaults as received.
         scope.d = new AccountScreenWrapper(resolvedModifier, viewModel, onLogout, onBackClicked, onPersonalDetailsClicked, onMgenSubscribeClicked, onMgenDetailClicked, onMpassManageSubscriptionClicked, changed, defaults);
      }

   }

   public static final void AccountManagementContent(z0.o_2 modifier, AccountManagementUiState uiState, ou.a_2 onLogout, ou.a_2 onBackClicked, ou.a_2 onPersonalDetailsClicked, Function2 onMgenSubscribeClicked, ou.c_2 onMgenDetailClicked, ou.a_2 onMpassManageSubscriptionClicked, ou.a_2 onErrorDismissed, n0.o_2 composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      n0.s_2 composerImpl = (n0.s_2)composer;
      composerImpl.U(-1218381668);
      z0.o_2 resolvedModifier = modifier;
      if ((defaults & 1) != 0) {
         resolvedModifier = z0.l_2.a;
      }

      // Each callback has its own defaults bit, in parameter order starting at 4, because bit 2
      // belongs to uiState, which has no fallback. For example, defaults 12 (4 | 8) swaps in
      // NoOpAction for logout and NoOpUnitAction for back.
      ou.a_2 logoutAction;
      if ((defaults & 4) != 0) {
         logoutAction = NoOpAction.instance;
      } else {
         logoutAction = onLogout;
      }

      ou.a_2 backAction;
      if ((defaults & 8) != 0) {
         backAction = NoOpUnitAction.instance;
      } else {
         backAction = onBackClicked;
      }

      ou.a_2 personalDetailsAction;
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

      ou.c_2 mgenDetailAction;
      if ((defaults & 64) != 0) {
         mgenDetailAction = MgenStatusConsumer.instance;
      } else {
         mgenDetailAction = onMgenDetailClicked;
      }

      // This fallback overwrites the parameter itself instead of a local, so the wrapper below
      // receives the replaced value.
      if ((defaults & 128) != 0) {
         onMpassManageSubscriptionClicked = NoOpRefreshAction.instance;
      }

      ou.a_2 dismissAction;
      if ((defaults & 256) != 0) {
         dismissAction = NoOpDismissAction.instance;
      } else {
         dismissAction = onErrorDismissed;
      }

      // The back action reaches only the top bar; uiState and every other action go to the body
      // passed to q2_2.a.
      v0.b_2 topBar = v0.c_2.b(composerImpl, 348516440, new AccountComposables(backAction, 1));
      composerImpl.T(-1812888028);
      // The background passed to q2_2.a is taken from the Colors value read for
      // ColorsLocal.LocalColors.
      Colors colors = (Colors)composerImpl.l(ColorsLocal.LocalColors);
      composerImpl.q(false);
      q2_2.a(resolvedModifier, topBar, null, null, null, 0, colors.background, 0L, null, v0.c_2.b(composerImpl, -1799960083, new AccountContentBody(uiState, logoutAction, dismissAction, personalDetailsAction, mgenDetailAction, mgenSubscribeAction, onMpassManageSubscriptionClicked)), composerImpl, changed & 0xe | 0x30000030, 444);
      h2_2 scope = composerImpl.s();
      if (scope != null) {
         scope.d = new AccountScreenLayoutWrapper(resolvedModifier, uiState, logoutAction, backAction, personalDetailsAction, mgenSubscribeAction, mgenDetailAction, onMpassManageSubscriptionClicked, dismissAction, changed, defaults);
      }

   }
}
