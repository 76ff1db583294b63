/*
 * Turns one OrderModel into a checkout custom event for Braze. Its properties are the movie
 * genres, the movie and cinema ids, the cinema name, the showtime system type and time, the
 * per-ticket seat types and the seat count. invoke makes a new instance through create, which
 * copies the order and tracker, and runs invokeSuspend at once. That method builds the JSON, logs
 * it, then stores the order id in the static orderId shared by every instance. A null order does
 * nothing and leaves orderId as it was.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Logs the checkout event for an order, then records the order id in orderId.
 */
public final class CheckoutTracker extends SuspendLambda implements Function1<Object, Object> {
    /** Id of the last order whose checkout was logged. */
    public static String orderId;
    /**
     * May be null. Nested parts such as movie, cinema and showtime are each checked before use.
     */
    public final OrderModel order;
    /**
     * Only its context is read, to get the Braze instance.
     */
    public final AnalyticsTracker repository;

    public CheckoutTracker(OrderModel orderModel, AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(1, continuation);
        this.order = orderModel;
        this.repository = analyticsTracker;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Every captured field must be passed on here, or the copy that invokeSuspend runs on
        // would lose it.
        return new CheckoutTracker(this.order, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CheckoutTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the exception carried by a failed Kotlin Result. invoke passes Unit, so
            // here it never throws.
            ResultKt.throwOnFailure(obj);
            OrderModel orderModel = this.order;
            if (orderModel != null) {
                Braze braze = Braze.Companion.getInstance(this.repository.context);
                JSONObject properties = new JSONObject();
                // The genre key is always written, as an empty array when the movie or its genre
                // list is null.
                JSONArray genreArray = new JSONArray();
                MovieOrderModel movie = orderModel.getMovie();
                if (movie != null) {
                    List<String> genres = movie.getGenres();
                    if (genres != null) {
                        for (String genre : genres) {
                            genreArray.put(genre);
                        }
                    }
                }
                properties = properties.put("genre", genreArray);
                MovieOrderModel movie2 = orderModel.getMovie();
                // Each optional part is fetched again, and null is passed as the value when that
                // part is missing.
                properties = properties.put("movie_id", movie2 != null ? movie2.getId() : null);
                CinemaOrderModel cinemaOrderModel = orderModel.getCinema();
                properties = properties.put("cinema_id", cinemaOrderModel != null ? cinemaOrderModel.getId() : null);
                cinemaOrderModel = orderModel.getCinema();
                properties = properties.put("cinema_name", cinemaOrderModel != null ? cinemaOrderModel.getName() : null);
                ShowOrderModel showtime = orderModel.getShowtime();
                properties = properties.put("system_type", showtime != null ? showtime.getSystemType() : null);
                showtime = orderModel.getShowtime();
                properties = properties.put("time", showtime != null ? showtime.getTime() : null);
                JSONArray seatTypeArray = new JSONArray();
                Iterable<TicketTypeOrderModel> ticketTypes = (Iterable) orderModel.getTicketTypes();
                // Presized to the ticket-type count when the iterable is a Collection, else to 10.
                List seatTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(ticketTypes, 10));
                // One seat type per ticket type, duplicates kept, in ticket-type order.
                for (TicketTypeOrderModel ticketType : ticketTypes) {
                    seatTypes.add(ticketType.getSeatType());
                }
                for (Object seatType : seatTypes) {
                    seatTypeArray.put((String) seatType);
                }
                // number_of_seats counts seats, not ticket types: an order with seats A1 and A2
                // gives 2 whatever seat_type holds.
                properties = properties.put("seat_type", seatTypeArray).put("number_of_seats", orderModel.getSeats().size());
                braze.logCustomEvent("checkout", new BrazeProperties(properties));
                // Set only after logCustomEvent returns, so a JSON failure above leaves the
                // previous id in place.
                orderId = orderModel.getId();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any Throwable, including the checked JSONException from put, leaves unchanged and
            // undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
