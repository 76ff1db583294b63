/*
 * Coroutine body that takes a CoroutineScope and launches a ClearOrderJob for one showId in that
 * scope. create builds a fresh copy bound to the same view model and showId and keeps the scope;
 * invoke creates that copy and runs it once with Unit. invokeSuspend then launches the job and
 * returns what launch returns.
 */
package app.booking.seat;


import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.binding.util.AppHelpers;

public final class ShowtimeLaunchContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ SeatSelectionViewModel $repository;
    public final /* synthetic */ String $showId;
    public /* synthetic */ Object L$0;

    public ShowtimeLaunchContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            String str,
            Continuation continuation) {
        // The arity is 2: the scope argument plus the continuation.
        super(2, continuation);
        this.$repository = seatSelectionViewModel;
        this.$showId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowtimeLaunchContinuation
                showtimeLaunchContinuation =
                new ShowtimeLaunchContinuation(
                        this.$repository, this.$showId, continuation);
        // invokeSuspend reads the scope from L$0, so it has to be set here before the body runs.
        showtimeLaunchContinuation.L$0 = obj;
        return showtimeLaunchContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowtimeLaunchContinuation
                showtimeLaunchContinuation =
                (ShowtimeLaunchContinuation)
                        create((CoroutineScope) obj, (Continuation) obj2);
        return showtimeLaunchContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failed result, so launch is never reached
        // after a failure; the launched block runs ClearOrderJob.run with the captured view model
        // and showId.
        ResultKt.throwOnFailure(obj);
        // Context and start take their defaults.
        return BuildersKt.launch((CoroutineScope) this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearOrderJob(this.$repository, this.$showId).run(continuation));
    }
}
