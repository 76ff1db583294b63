/*
 * Suspend block that, when run, passes one fixed List to messageState.h on a CinemaViewModel2 and
 * finishes with Unit. create copies that same list into the new instance and takes nothing from
 * its scope argument. invoke ignores invokeSuspend's return value and always yields Unit.
 * ResultKit.throwIfFailure rethrows a failed incoming result before the list is passed on.
 */
package app.cinemas;

import app.binding.util.ResultKit;
import async.CoroutineScopeCompat;
import coroutines.Continuation;
import functions.Function24;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import suspending.SuspendLambda;

import java.util.List;

public final class MarkerUpdateCollector extends SuspendLambda implements Function24 {
    public final List L$0;
    public final CinemaViewModel2 this$0;

    public MarkerUpdateCollector(CinemaViewModel2 cinemaViewModel2, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cinemaViewModel2;
        this.L$0 = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkerUpdateCollector(this.this$0, this.L$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkerUpdateCollector markerUpdateCollector = (MarkerUpdateCollector) create((CoroutineScopeCompat) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markerUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKit.throwIfFailure(obj);
        this.this$0.messageState.h(this.L$0);
        return Unit.INSTANCE;
    }
}
