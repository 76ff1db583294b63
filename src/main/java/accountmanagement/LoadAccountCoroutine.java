/*
 * A two-argument suspend block that starts the account load. When run, it launches
 * AccountStateUpdater.update for its view model in that view model's scope and returns at once.
 */
package accountmanagement;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadAccountCoroutine extends SuspendLambda implements Function2 {
   public final AccountManagementViewModel viewModel;

   public LoadAccountCoroutine(AccountManagementViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a fresh instance bound to the same view model and the new completion.
      return new LoadAccountCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadAccountCoroutine coroutine = (LoadAccountCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend always returns Unit, so its result is not needed and Unit is returned
      // directly.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      os.a_2.K(result);
      AccountManagementViewModel model = this.viewModel;
      // The launched job belongs to viewModelScope, not to the scope this block runs in. It is not
      // awaited here and runs for as long as the view model's scope is active.
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AccountStateUpdater(model).update(continuation));
      return Unit.INSTANCE;
   }
}
