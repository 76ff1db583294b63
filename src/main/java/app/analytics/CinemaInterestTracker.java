/*
 * Logs a cinema_interest custom event to Braze describing one CinemaEventModel: its cinema id and
 * name plus a JSON array of its system types. invoke creates a copy bound to the given
 * continuation and runs invokeSuspend straight away. Errors from building the JSON leave through
 * sneakyThrow unchanged.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.list.model.CinemaEventModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CinemaInterestTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    /**
     * Must be non-null, with a non-null systemTypes list; otherwise the NullPointerException
     * propagates out of invokeSuspend.
     */
    public final CinemaEventModel cinema;

    public CinemaInterestTracker(AnalyticsTracker analyticsTracker, CinemaEventModel cinemaEventModel, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.cinema = cinemaEventModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CinemaInterestTracker(this.repository, this.cinema, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CinemaInterestTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The try exists because JSONObject.put declares the checked JSONException.
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            JSONObject jsonObject = new JSONObject();
            CinemaEventModel cinemaEventModel = this.cinema;
            JSONObject put = jsonObject.put("cinema_id", cinemaEventModel.cinemaId).put("cinema_name", cinemaEventModel.cinemaName);
            JSONArray systemTypeArray = new JSONArray();
            // List order is kept, and an empty list gives an empty system_type array.
            for (String systemType : (List<String>) cinemaEventModel.systemTypes) {
                systemTypeArray.put(systemType);
            }
            put = put.put("system_type", systemTypeArray);
            // BrazeProperties is built from the JSON object, so the keys appear exactly as put
            // above.
            braze.logCustomEvent("cinema_interest", new BrazeProperties(put));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the same object it was given; the declared return value is never produced.
        throw (T) thrown;
    }
}
