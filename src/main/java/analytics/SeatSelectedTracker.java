package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;

import java.util.Iterator;
import java.util.Map;

import app.common.DateFormats;
import analytics2.SeatModel;
import app.model.CinemaBrandModel;
import app.repository.CinemaSource;
import app.seat.SeatMapViewModel;

/**
 * Records a picked seat by storing it on the order repository. It then sends seat_selected and
 * calls trackSeatSelected, both only when the show's cinema is found in the cache.
 */
public final class SeatSelectedTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final int row;
    public final int column;
    public final String seatId;
    public final SeatMapViewModel seatMapViewModel;
    public final Map seatStatuses;
    public final Map seatCodes;
    public final ShowModel show;

    public SeatSelectedTracker(AnalyticsService bookingAnalytics, int row, int column, String seatId, SeatMapViewModel seatMapViewModel, Map seatStatuses, Map seatCodes, ShowModel showModel, fu.e_2 completion) {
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
    public final fu.e_2 create(fu.e_2 completion) {
        return new SeatSelectedTracker(this.bookingAnalytics, this.row, this.column, this.seatId, this.seatMapViewModel, this.seatStatuses, this.seatCodes, this.show, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SeatSelectedTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        // The seat's name, type, price and quantity all come from the shared helper on
        // BookingAnalytics, using row, column, seat id, statuses and codes.
        SeatModel buildSeatInfo = AnalyticsService.buildSeatInfo(this.bookingAnalytics, this.row, this.column, this.seatId, this.seatMapViewModel, this.seatStatuses, this.seatCodes);
        // The seat is stored before the cinema lookup, so it is kept even when no event is sent.
        // The stored copy always has quantity 1, whatever seatQuantity the helper returned.
        this.bookingAnalytics.orderRepository.selectedSeats.add(new SeatModel(buildSeatInfo.seatName, buildSeatInfo.seatType, buildSeatInfo.seatPrice, 1));
        CinemaSource cinemaRepository = (CinemaSource) this.bookingAnalytics.cinemaRepository;
        ShowModel showModel = this.show;
        // Find the cached cinema of the selected show
        Iterator it = ((Iterable) cinemaRepository.getCachedCinemas()).iterator();
        Object cinema;
        // Stops at the first cached cinema that passes the id comparison. If nothing matches,
        // cinema ends as null.
        while (true) {
            if (!it.hasNext()) {
                cinema = null;
                break;
            }
            cinema = it.next();
            if (uq.k_2.b(showModel.getCinemaId(), ((CinemaBrandModel) cinema).id)) {
                break;
            }
        }
        CinemaBrandModel cinemaBrandModel = (CinemaBrandModel) cinema;
        // Without a cached cinema, both the analytics event and trackSeatSelected are skipped.
        if (cinemaBrandModel != null) {
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            // Currency is fixed to THB. movie_date and showtime are both formatted from the
            // selected show's date. movie_language joins the audio and video subtitle values with
            // " / " between them.
            firebaseAnalytics.a(ap.a_2.j(
                    new bu.k_2("currency", "THB"),
                    new bu.k_2("seat_price", buildSeatInfo.seatPrice),
                    new bu.k_2("movie_id", this.show.getMovieId()),
                    new bu.k_2("movie_name", this.show.getMovieTitle()),
                    new bu.k_2("movie_date", DateFormats.formatDate(this.show.getSelectedShow().getDate())),
                    new bu.k_2("showtime", DateFormats.formatTimeGmt7(this.show.getSelectedShow().getDate())),
                    new bu.k_2("movie_language", this.show.getAudioSubtitle() + " / " + this.show.getVideoSubtitle()),
                    new bu.k_2("cinema_id", this.show.getCinemaId()),
                    new bu.k_2("cinema_name", cinemaBrandModel.name),
                    new bu.k_2("cinema_brand", cinemaBrandModel.brandName),
                    new bu.k_2("seat_selected", buildSeatInfo.seatName),
                    new bu.k_2("seat_quantity", new Integer(buildSeatInfo.seatQuantity)),
                    new bu.k_2("cinema_system_type", this.show.getSystemType()),
                    new bu.k_2("seat_type", buildSeatInfo.seatType)
            ), "seat_selected");
            // Passes the cached cinema's own id, which matched the show's cinema id in the loop
            // above.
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
        return bu.a0_2.a;
    }
}
