/*
 * Records one chosen seat for a show. It builds the seat details through
 * AnalyticsService.buildSeatInfo, appends a one-seat SeatModel to orderRepository.items, then
 * looks for the cached cinema whose id equals the show's cinema id. On a match it sends a
 * seat_selected Firebase event and passes the same booking data to
 * orderRepository.trackSeatSelected. Unlike BraviVelSeatTracker, which takes movie, showtime,
 * cinema id and system type as separate values, every booking detail here is read from one
 * ShowModel. invoke gets a fresh instance from create and runs invokeSuspend on it.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;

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

public final class SeatSelectedTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final int row;
    public final int column;
    public final String seatId;
    public final SeatMapViewModel seatMapViewModel;
    public final Map seatStatuses;
    public final Map seatCodes;
    public final ShowModel show;

    public SeatSelectedTracker(AnalyticsService bookingAnalytics, int row, int column, String seatId, SeatMapViewModel seatMapViewModel, Map seatStatuses, Map seatCodes, ShowModel showModel, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.row = row;
        this.column = column;
        this.seatId = seatId;
        this.seatMapViewModel = seatMapViewModel;
        this.seatStatuses = seatStatuses;
        this.seatCodes = seatCodes;
        this.show = showModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SeatSelectedTracker(this.bookingAnalytics, this.row, this.column, this.seatId, this.seatMapViewModel, this.seatStatuses, this.seatCodes, this.show, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SeatSelectedTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // row, column, seatId and the two maps go to buildSeatInfo unchanged. Its seatName,
        // seatType, seatPrice and seatQuantity feed both the order item and the event.
        SeatModel buildSeatInfo = this.bookingAnalytics.buildSeatInfo(this.row, this.column, this.seatId, this.seatMapViewModel, this.seatStatuses, this.seatCodes);
        // Added before the cinema search, so a seat whose cinema is not cached still lands in the
        // order list; this item always has quantity 1.
        this.bookingAnalytics.orderRepository.items.add(new SeatModel(buildSeatInfo.seatName, buildSeatInfo.seatType, buildSeatInfo.seatPrice, 1));
        ShowModel showModel = this.show;
        // Find the cached cinema of the selected show
        Iterator it = this.bookingAnalytics.cinemaRepository.getCachedCinemas().iterator();
        Object cinema;
        // Scans the cached cinemas in order and stops at the first id match; running off the end
        // leaves cinema null.
        while (true) {
            if (!it.hasNext()) {
                cinema = null;
                break;
            }
            cinema = it.next();
            // areEqual tolerates nulls, so a show with a null cinema id matches only a cached
            // cinema whose id is null.
            if (Intrinsics.areEqual(showModel.getCinemaId(), ((CinemaBrandModel) cinema).id)) {
                break;
            }
        }
        CinemaBrandModel cinemaBrandModel = (CinemaBrandModel) cinema;
        // A missing cinema skips both the event and trackSeatSelected.
        if (cinemaBrandModel != null) {
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            // getSelectedShow().getDate() feeds movie_date through formatDate and showtime through
            // formatTimeGmt7. cinema_id comes from the show and equals the matched cinema's id.
            firebaseAnalytics.logEvent("seat_selected", BundleKt.bundleOf(
                    new Pair("currency", "THB"),
                    new Pair("seat_price", buildSeatInfo.seatPrice),
                    new Pair("movie_id", this.show.getMovieId()),
                    new Pair("movie_name", this.show.getMovieTitle()),
                    new Pair("movie_date", DateFormats.formatDate(this.show.getSelectedShow().getDate())),
                    new Pair("showtime", DateFormats.formatTimeGmt7(this.show.getSelectedShow().getDate())),
                    new Pair("movie_language", this.show.getAudioSubtitle() + " / " + this.show.getVideoSubtitle()),
                    new Pair("cinema_id", this.show.getCinemaId()),
                    new Pair("cinema_name", cinemaBrandModel.name),
                    new Pair("cinema_brand", cinemaBrandModel.brandName),
                    new Pair("seat_selected", buildSeatInfo.seatName),
                    new Pair("seat_quantity", new Integer(buildSeatInfo.seatQuantity)),
                    new Pair("cinema_system_type", this.show.getSystemType()),
                    new Pair("seat_type", buildSeatInfo.seatType)
            ));
            // Gets the unformatted date and the genres list, which the Firebase bundle leaves out.
            this.bookingAnalytics.orderRepository.trackSeatSelected(
                    this.show.getMovieId(),
                    this.show.getMovieTitle(),
                    this.show.getGenres(),
                    cinemaBrandModel.name,
                    cinemaBrandModel.id,
                    cinemaBrandModel.brandName,
                    this.show.getSystemType(),
                    buildSeatInfo.seatType,
                    this.show.getSelectedShow().getDate()
            );
        }
        return Unit.INSTANCE;
    }
}
