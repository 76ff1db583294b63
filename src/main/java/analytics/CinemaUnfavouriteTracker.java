/*
 * Reports that a cinema was removed from favourites. It searches a copy of the cached cinemas for
 * the caller's cinemaId and, if one matches, sends a cinema_unfavourited Firebase event. The
 * matched cinema supplies only the brand name; all other parameters come from the constructor
 * arguments. invoke gets a fresh instance from create and runs invokeSuspend on it, and nothing is
 * passed to orderRepository.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.BrandModel;
import app.model.CinemaBrandModel;
import cache.AppDataRepository;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.repository.CinemaSource;

public final class CinemaUnfavouriteTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final String cinemaId;
    public final String cinemaName;
    public final String clickSource;
    public final String cinemaSection;
    public final String cinemaCategory;

    public CinemaUnfavouriteTracker(AnalyticsService bookingAnalytics, String cinemaId, String cinemaName, String clickSource, String cinemaSection, String cinemaCategory, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.cinemaId = cinemaId;
        this.cinemaName = cinemaName;
        this.clickSource = clickSource;
        this.cinemaSection = cinemaSection;
        this.cinemaCategory = cinemaCategory;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new CinemaUnfavouriteTracker(this.bookingAnalytics, this.cinemaId, this.cinemaName, this.clickSource, this.cinemaSection, this.cinemaCategory, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CinemaUnfavouriteTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String cinemaId = this.cinemaId;
        // Collect the cinemas of every cached brand
        ArrayList cinemas = new ArrayList<>(this.bookingAnalytics.cinemaRepository.getCachedCinemas());
        // The new ArrayList copies the returned collection, so this iterator walks a snapshot
        // taken at this point.
        Iterator it = cinemas.iterator();
        // Holds the first cinema whose id matches, or null once the iterator runs out.
        Object cinema;
        while (true) {
            if (!it.hasNext()) {
                cinema = null;
                break;
            }
            cinema = it.next();
            // Intrinsics.areEqual is null-safe, so a null cinemaId matches a cached cinema with a
            // null id rather than throwing.
            if (Intrinsics.areEqual(((CinemaBrandModel) cinema).id, cinemaId)) {
                break;
            }
        }
        CinemaBrandModel cinemaBrandModel = (CinemaBrandModel) cinema;
        // An id missing from the cache means no event at all, even though id and name would come
        // from the caller anyway.
        if (cinemaBrandModel != null) {
            // With ignoreCase false, each underscore becomes a space, so a click_source of
            // "movie_detail_page" is sent as "movie detail page"; a value without underscores
            // passes unchanged.
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            // cinema_id and cinema_name come from the caller, not from the cached cinema.
            // click_source and cinema_section go through StringsKt.replace with "_" and " ".
            // cinema_category is sent unchanged.
            firebaseAnalytics.logEvent("cinema_unfavourited", BundleKt.bundleOf(
                    new Pair("cinema_id", this.cinemaId),
                    new Pair("cinema_name", this.cinemaName),
                    new Pair("cinema_brand", cinemaBrandModel.brandName),
                    new Pair("click_source", StringsKt.replace(this.clickSource, "_", " ", false)),
                    new Pair("cinema_section", StringsKt.replace(this.cinemaSection, "_", " ", false)),
                    new Pair("cinema_category", this.cinemaCategory)
            ));
        }
        return Unit.INSTANCE;
    }
}
