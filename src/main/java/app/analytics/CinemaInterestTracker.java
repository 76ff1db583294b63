package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.list.model.CinemaEventModel;

/**
 * Logs cinema_interest with the cinema's id, name and system types.
 */
public final class CinemaInterestTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;
    public final CinemaEventModel cinema;

    public CinemaInterestTracker(AnalyticsTracker analyticsTracker, CinemaEventModel cinemaEventModel, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.cinema = cinemaEventModel;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new CinemaInterestTracker(this.repository, this.cinema, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CinemaInterestTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
            os.a_2.K(obj);
            Braze braze = Braze.Companion.getInstance(this.repository.context);
            JSONObject jsonObject = new JSONObject();
            CinemaEventModel cinemaEventModel = this.cinema;
            // A null id or name drops that key, since org.json's put removes the key for a null
            // value.
            JSONObject put = jsonObject.put("cinema_id", cinemaEventModel.cinemaId).put("cinema_name", cinemaEventModel.cinemaName);
            JSONArray systemTypeArray = new JSONArray();
            // systemTypes must not be null, because a for-each over null throws
            // NullPointerException. An empty list sends an empty array.
            for (String systemType : (List<String>) cinemaEventModel.systemTypes) {
                systemTypeArray.put(systemType);
            }
            put = put.put("system_type", systemTypeArray);
            braze.logCustomEvent("cinema_interest", new BrazeProperties(put));
            return bu.a0_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
