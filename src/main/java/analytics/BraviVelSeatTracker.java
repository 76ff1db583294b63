/*
 * Records one chosen seat from a coroutine. It builds the seat details through
 * AnalyticsService.buildSeatInfo, appends a one-seat SeatModel to orderRepository.items, then
 * searches the cached cinemas for the one whose id equals cinemaId. Only when that search succeeds
 * does it send a seat_selected Firebase event and pass the same booking data to
 * orderRepository.trackSeatSelected. The Kotlin coroutine runtime drives it: invoke asks create
 * for a fresh instance bound to the given continuation and runs invokeSuspend on that instance, so
 * every value the body reads must arrive through the constructor and be passed on by create.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import java.util.Iterator;
import java.util.Map;

import app.common.DateFormats;
import analytics2.SeatModel;
import app.model.CinemaBrandModel;
import app.seat.SeatMapViewModel;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.repository.CinemaSource;

public final class BraviVelSeatTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final int row;
    public final int column;
    public final String seatId;
    public final SeatMapViewModel seatMapViewModel;
    /**
     * This map and seatCodes are passed untouched to buildSeatInfo together with row, column and
     * seatId; this class never reads either map itself.
     */
    public final Map seatStatuses;
    public final Map seatCodes;
    public final FbMovieListModel movie;
    public final ShowTimeModel showTime;
    /**
     * Used both as the key for the cached-cinema search and, as given, as the cinema_id event
     * parameter.
     */
    public final String cinemaId;
    public final String systemType;

    public BraviVelSeatTracker(AnalyticsService bookingAnalytics, int row, int column, String seatId, SeatMapViewModel seatMapViewModel, Map seatStatuses, Map seatCodes, FbMovieListModel fbMovieListModel, ShowTimeModel showTimeModel, String cinemaId, String systemType, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.row = row;
        this.column = column;
        this.seatId = seatId;
        this.seatMapViewModel = seatMapViewModel;
        this.seatStatuses = seatStatuses;
        this.seatCodes = seatCodes;
        this.movie = fbMovieListModel;
        this.showTime = showTimeModel;
        this.cinemaId = cinemaId;
        this.systemType = systemType;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Builds a new instance with the same eleven captured values, so each run started through
        // invoke works on its own object bound to its own continuation.
        return new BraviVelSeatTracker(this.bookingAnalytics, this.row, this.column, this.seatId, this.seatMapViewModel, this.seatStatuses, this.seatCodes, this.movie, this.showTime, this.cinemaId, this.systemType, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((BraviVelSeatTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; when started through invoke the result
        // is always Unit, so the body runs.
        ResultKt.throwOnFailure(result);
        SeatModel buildSeatInfo = this.bookingAnalytics.buildSeatInfo(this.row, this.column, this.seatId, this.seatMapViewModel, this.seatStatuses, this.seatCodes);
        // The order item is appended before the cinema search, so it stays in the list even when
        // no cinema matches and no event is sent. Its quantity is fixed at 1, while the event
        // below reports buildSeatInfo.seatQuantity.
        this.bookingAnalytics.orderRepository.items.add(new SeatModel(buildSeatInfo.seatName, buildSeatInfo.seatType, buildSeatInfo.seatPrice, 1));
        String cinemaId = this.cinemaId;
        // Find the cached cinema with the booked cinema id
        Iterator it = this.bookingAnalytics.cinemaRepository.getCachedCinemas().iterator();
        Object cinema;
        // Linear scan that stops at the first match; if the list runs out, cinema ends as null.
        while (true) {
            if (!it.hasNext()) {
                cinema = null;
                break;
            }
            cinema = it.next();
            // Intrinsics.areEqual is null-safe, so a null cinemaId matches a cached cinema whose
            // id is also null instead of throwing.
            if (Intrinsics.areEqual(cinemaId, ((CinemaBrandModel) cinema).id)) {
                break;
            }
        }
        CinemaBrandModel cinemaBrandModel = (CinemaBrandModel) cinema;
        // Without a matching cinema, both the Firebase event and trackSeatSelected are skipped.
        if (cinemaBrandModel != null) {
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            // movie_date and showtime format the same showtime date two ways, the time through
            // formatTimeGmt7. movie_language joins the audio and video subtitles, so "TH" and "EN"
            // give "TH / EN", and a null part shows as "null".
            firebaseAnalytics.logEvent("seat_selected", BundleKt.bundleOf(
                    new Pair("currency", "THB"),
                    new Pair("seat_price", buildSeatInfo.seatPrice),
                    new Pair("movie_id", this.movie.getId()),
                    new Pair("movie_name", this.movie.getTitle()),
                    new Pair("movie_date", DateFormats.formatDate(this.showTime.getDate())),
                    new Pair("showtime", DateFormats.formatTimeGmt7(this.showTime.getDate())),
                    new Pair("movie_language", this.showTime.getAudioSubtitle() + " / " + this.showTime.getVideoSubtitle()),
                    new Pair("cinema_id", this.cinemaId),
                    new Pair("cinema_name", cinemaBrandModel.name),
                    new Pair("cinema_brand", cinemaBrandModel.brandName),
                    new Pair("seat_selected", buildSeatInfo.seatName),
                    new Pair("seat_quantity", new Integer(buildSeatInfo.seatQuantity)),
                    new Pair("cinema_system_type", this.systemType),
                    new Pair("seat_type", buildSeatInfo.seatType)
            ));
            // Receives the raw showtime date rather than the formatted strings, plus the movie
            // genres, which the Firebase event does not carry.
            this.bookingAnalytics.orderRepository.trackSeatSelected(
                    this.movie.getId(),
                    this.movie.getTitle(),
                    this.movie.getGenres(),
                    cinemaBrandModel.name,
                    cinemaBrandModel.id,
                    cinemaBrandModel.brandName,
                    this.systemType,
                    buildSeatInfo.seatType,
                    this.showTime.getDate()
            );
        }
        return Unit.INSTANCE;
    }
}
