package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.BrandModel;
import app.model.CinemaBrandModel;
import app.repository.CinemaSource;
import cache.AppDataRepository;

/**
 * Sends a cinema unfavourite event. The cinema is looked up only to get its brand name.
 */
public final class CinemaUnfavouriteTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final String cinemaId;
    public final String cinemaName;
    public final String clickSource;
    public final String cinemaSection;
    public final String cinemaCategory;

    public CinemaUnfavouriteTracker(AnalyticsService bookingAnalytics, String cinemaId, String cinemaName, String clickSource, String cinemaSection, String cinemaCategory, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.cinemaId = cinemaId;
        this.cinemaName = cinemaName;
        this.clickSource = clickSource;
        this.cinemaSection = cinemaSection;
        this.cinemaCategory = cinemaCategory;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        return new CinemaUnfavouriteTracker(this.bookingAnalytics, this.cinemaId, this.cinemaName, this.clickSource, this.cinemaSection, this.cinemaCategory, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaUnfavouriteTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        CinemaSource cinemaRepository = (CinemaSource) this.bookingAnalytics.cinemaRepository;
        String str = this.cinemaId;
        // Collect the cinemas of every cached brand
        Iterable brands = (Iterable) ((AppDataRepository) cinemaRepository.localDataManager).delegate.f();
        ArrayList cinemas = new ArrayList<>();
        for (BrandModel brand : (Iterable<BrandModel>) brands) {
            cu.o_2.N((Iterable) brand.cinemas, cinemas);
        }
        Iterator it = cinemas.iterator();
        Object cinema;
        // The first cinema across all brands with a matching id wins. A cinema listed under two
        // brands therefore takes the brand met first. If none matches, nothing is sent.
        while (true) {
            if (!it.hasNext()) {
                cinema = null;
                break;
            }
            cinema = it.next();
            if (uq.k_2.b(((CinemaBrandModel) cinema).id, str)) {
                break;
            }
        }
        CinemaBrandModel cinemaBrandModel = (CinemaBrandModel) cinema;
        if (cinemaBrandModel != null) {
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            // cinema_id and cinema_name come from the caller, not from the cached cinema.
            // click_source and cinema_section go through xu.n_2.k0 with "_" and " ".
            // cinema_category is sent unchanged.
            firebaseAnalytics.a(ap.a_2.j(
                    new bu.k_2("cinema_id", this.cinemaId),
                    new bu.k_2("cinema_name", this.cinemaName),
                    new bu.k_2("cinema_brand", cinemaBrandModel.brandName),
                    new bu.k_2("click_source", xu.n_2.k0(this.clickSource, "_", " ")),
                    new bu.k_2("cinema_section", xu.n_2.k0(this.cinemaSection, "_", " ")),
                    new bu.k_2("cinema_category", this.cinemaCategory)
            ), "cinema_unfavourited");
        }
        return bu.a0_2.a;
    }
}
