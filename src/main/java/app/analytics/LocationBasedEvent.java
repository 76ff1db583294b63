/*
 * Logs the location_based Braze custom event for one cinema. It sends the cinema's id, name, brand
 * and section, plus the system types of the first cached cinema whose id matches. Those types come
 * from favouriteRepository's cached cinemas, not from the event model.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.list.model.CinemaEventModel;
import app.model.CinemaBrandModel;
import app.region.CinemaAmenity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import app.repository.CinemaSource;
import app.ui.text.ViewExtensionsKt;
import app.binding.util.AppHelpers;

public final class LocationBasedEvent extends SuspendLambda implements Function1<Object, Object>
{
    public final CinemaEventModel $cinema;
    public final AnalyticsTracker this$0;

    public LocationBasedEvent(AnalyticsTracker analyticsTracker, CinemaEventModel cinemaEventModel, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
        this.$cinema = cinemaEventModel;
    }

    @Override
    public final Continuation create( Continuation continuation) 
    {
        return new LocationBasedEvent(this.this$0, this.$cinema, continuation);
    }

    @Override
    public final Object invoke(Object completion) 
    {
        return ((LocationBasedEvent) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) 
    {
        String[] systemTypeNames = null;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        AnalyticsTracker  analyticsTracker =this.this$0;
        // ClassCastException. Only the first cached cinema with an equal id is used.
        Iterator it = ((Iterable) analyticsTracker.favouriteRepository.getCachedCinemas()).iterator();
        // the cached cinema matching the event's cinema id, or null when none matches
        Object next = null;
        // The search stops at the first match, so later cached duplicates of the same id are
        // ignored.
        while (it.hasNext()) {
            Object candidate = it.next();
            if (ViewExtensionsKt.equalsNullable(this.$cinema.cinemaId, ((CinemaBrandModel) candidate).id))
            {
                next = candidate;
                break;
            }
        }

        Braze instance = Braze.Companion.getInstance(analyticsTracker.context);


        // Five properties are always sent. The first four come straight from the event model, and
        // the fifth may be null.
        Pair[] pair2 = new Pair[5];
        pair2[0] = new Pair("cinema_id",  this.$cinema.cinemaId);
        pair2[1] = new Pair("cinema_name",  this.$cinema.cinemaName);
        pair2[2] = new Pair("cinema_brand",  this.$cinema.cinemaBrand);

        CinemaEventModel cinemaEventModel =  this.$cinema;

        pair2[3] = new Pair("cinema_section",  cinemaEventModel.cinemaSection);
        // When no cached cinema matches, or the match has no systemTypes, cinema_system_types is
        // sent as null rather than as an empty array.
        if (next != null) 
        {
            Iterable systemTypes = ((CinemaBrandModel) next).systemTypes;


            if (systemTypes != null) {

                CinemaAmenity.Companion.getClass();

                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(systemTypes, 10));

                for (Iterator it2 =systemTypes.iterator(); it2.hasNext(); ) {

                    // Removes the SYSTEM_TYPE_ prefix from each enum constant name: a constant
                    // named SYSTEM_TYPE_X gives X, and a name without the prefix passes unchanged.
                    list.add(StringsKt.removePrefix(((CinemaAmenity) it2.next()).name(), "SYSTEM_TYPE_"));
                }
                // Copies into a String array in the cached cinema's own order of system types.
                systemTypeNames = (String[])list.toArray(new String[0]);

            }
        }
        pair2[4] = new Pair("cinema_system_types", systemTypeNames);
        Map map = MapsKt.mapOf(pair2);
        instance.logCustomEvent("location_based", new BrazeProperties(map));
        return Unit.INSTANCE;
    }
}
