/*
 * A coroutine body that shows the QR section of TicketDetailsFragment by calling
 * setQrVisible(true), in one step with no suspension point. invoke creates a fresh instance for
 * the supplied continuation, runs its body immediately on the caller's thread and returns Unit,
 * not a suspension marker.
 */
package app.nextticket.handlers;

import kotlin.Unit;

import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment;







import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.binding.util.AppHelpers;

public final class TicketDetailsShowLoading extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsFragment fragment;

    public TicketDetailsShowLoading(TicketDetailsFragment ticketDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketDetailsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TicketDetailsShowLoading(this.fragment, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance through create, and the scope argument is cast but never
        // read afterwards.
        TicketDetailsShowLoading ticketDetailsShowLoading = (TicketDetailsShowLoading) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        ticketDetailsShowLoading.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the QR section is made visible.
        kotlin.ResultKt.throwOnFailure(result);
        TicketDetailsCompanion companion = TicketDetailsFragment.Companion;
        this.fragment.setQrVisible(true);
        return Unit.INSTANCE;
    }
}
