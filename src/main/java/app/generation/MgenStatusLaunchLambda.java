/*
 * Suspend lambda that, when run, starts a second coroutine in the view model's viewModelScope to
 * run MgenStatusLoadLambda. create copies the view model into a new instance for each
 * continuation, and invoke builds that instance and runs its body at once.
 */
package app.generation;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MgenStatusLaunchLambda extends SuspendLambda implements Function2 {
    public final MgenStatusViewModel viewModel;

    public MgenStatusLaunchLambda(MgenStatusViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MgenStatusLaunchLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for each call, so one caller's continuation never shares state
        // with another's.
        MgenStatusLaunchLambda lambda = (MgenStatusLaunchLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value this lambda was resumed with is a failure, it is rethrown here and nothing
        // is launched.
        ResultKt.throwOnFailure(result);
        MgenStatusViewModel viewModel = this.viewModel;
        // The job belongs to viewModelScope rather than to this lambda's scope, so it lives until
        // the view model is cleared; the mask 3 leaves context and start mode at their defaults.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                new MgenStatusLoadLambda(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
