/*
 * Suspend block, bound to a CinemaListViewModel, that starts MapCollectContinuation as a child of
 * the scope it is invoked with. It returns whatever launchChild returns. create stores that scope
 * in L$0 on a fresh copy, and invoke always runs invokeSuspend on that copy.
 * ResultKit.throwIfFailure rethrows a failed incoming result before anything is launched.
 */
package app.cinemas;

import app.binding.util.ResultKit;
import async.CoroutineScopeCompat;
import builders.CoroutineLauncher;
import coroutines.Continuation;
import functions.Function24;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import suspending.SuspendLambda;

public final class FetchCinemasJob extends SuspendLambda implements Function24 {
    public Object L$0;
    public final CinemaListViewModel this$0;

    public FetchCinemasJob(CinemaListViewModel cinemaListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cinemaListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchCinemasJob fetchCinemasJob = new FetchCinemasJob(this.this$0, continuation);
        fetchCinemasJob.L$0 = obj;
        return fetchCinemasJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCinemasJob) create((CoroutineScopeCompat) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKit.throwIfFailure(obj);
        return CoroutineLauncher.launchChild((CoroutineScopeCompat) this.L$0, null, new MapCollectContinuation(this.this$0, null), 3);
    }
}
