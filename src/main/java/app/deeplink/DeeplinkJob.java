/*
 * Coroutine body that passes parsed deep-link JSON to a HandleLinkCoroutine on the activity.
 * create builds a fresh job with the same payload and activity. invoke builds one and runs
 * invokeSuspend at once. invokeSuspend finishes with Unit without suspending. A null payload makes
 * the job do nothing.
 */
package app.deeplink;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.dalnovex.majorcineplex.ui.main.MainActivity;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.binding.util.AppHelpers;

public final class DeeplinkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject payload;
    public final MainActivity activity;

    public DeeplinkJob(MainActivity mainActivity, Continuation continuation, JSONObject payload) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.payload = payload;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JSONObject payload = this.payload;
        return new DeeplinkJob(this.activity, continuation, payload);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeeplinkJob job = (DeeplinkJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is ignored, and invoke always yields Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the payload is touched.
        ResultKt.throwOnFailure(obj);
        JSONObject payload = this.payload;
        if (payload != null) {
            MainActivity mainActivity = this.activity;
            new HandleLinkCoroutine(mainActivity, payload).launch();
        }
        return Unit.INSTANCE;
    }
}
