/*
 * Kotlin's coroutine machinery drives it: invoke makes a fresh copy through create, carrying over
 * only the view model, then runs invokeSuspend on that copy with Unit.
 */
package home2;

import app.home2.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the home screen's no-internet sheet asks for a retry: it restarts
 * the view model's requests.
 */
public final class OtpWebViewFragmentCompanion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public OtpWebViewFragmentCompanion(HomeViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2: the launch passes the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance; the incoming value is not kept.
        return new OtpWebViewFragmentCompanion(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OtpWebViewFragmentCompanion) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the resumed result is rethrown here, before any restart is
        // attempted.
        ResultKt.throwOnFailure(result);
        viewModel.restartRequests();
        return Unit.INSTANCE;
    }
}
