package app.deeplink;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.util.AppHelpers;
import app.coroutine.core.Continuation;
import app.coroutine.impl.SuspendLambda;
import app.coroutine.launch.CoroutineLauncher;
import app.coroutine.scope.CoroutineScopeCompat;
import app.coroutine.state.CoroutineSingletons;
import app.function.BinaryFunction;
import kotlin.Unit;

import com.dalnovex.majorcineplex.ui.main.MainActivity;

import org.json.JSONObject;

/**
 * Coroutine body that hands a parsed deep-link payload to HandleLinkCoroutine on the activity's
 * lifecycle scope.
 */
public final class DeeplinkJob extends SuspendLambda implements BinaryFunction {
    public final JSONObject payload;
    public final MainActivity activity;

    public DeeplinkJob(MainActivity mainActivity, Continuation continuation, JSONObject payload) {
        super(2, continuation);
        this.payload = payload;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JSONObject payload = this.payload;
        // Each start gets a new job carrying the same activity and payload.
        return new DeeplinkJob(this.activity, continuation, payload);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, ignoring the body's own result.
        DeeplinkJob job = (DeeplinkJob) create((CoroutineScopeCompat) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        AppHelpers.throwIfFailure(obj);
        JSONObject payload = this.payload;
        // A null payload, such as an unparsed link, does nothing.
        if (payload != null) {
            MainActivity mainActivity = this.activity;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new HandleLinkCoroutine(mainActivity, null, payload), 3);
        }
        return Unit.INSTANCE;
    }
}
