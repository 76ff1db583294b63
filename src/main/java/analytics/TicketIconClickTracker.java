/*
 * Logs a tap on the ticket icon on the home page, using a fixed event name and a fixed description
 * under that same key. Only the AnalyticsService is held; create and invoke give each call its own
 * instance before invokeSuspend logs.
 */
package analytics;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import app.binding.util.AppHelpers;

public final class TicketIconClickTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService service;

    public TicketIconClickTracker(AnalyticsService analyticsService, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
    }

    /**
     * The new instance shares this tracker's service and is bound to the given continuation.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new TicketIconClickTracker(this.service, continuation);
    }

    /**
     * Casting requires a Continuation argument; the copy runs at once with Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((TicketIconClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed input result first, so nothing is logged on failure; the method
        // finishes without suspending.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.service.analytics.logEvent("home_page_my_ticket_icon_clicked", BundleKt.bundleOf(new Pair("home_page_my_ticket_icon_clicked", "user tap on my ticket icon in home page")));
        return Unit.INSTANCE;
    }
}
