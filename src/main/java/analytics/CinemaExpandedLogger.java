/*
 * Logs a cinema-expanded event for the showtime page, but only when the selected cinema's id is
 * found in the repository's cached cinema list. The body runs without suspending. It copies the
 * cached list and walks it for the first entry whose id equals the selected cinema id. On a match
 * it sends seven parameters combining the movie, the normalised category, the selected cinema and
 * the matched record's brand. If the cache is empty or has no match, nothing is logged.
 */
package analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import cache.AppDataRepository;
import app.cinema.list.CinemaListModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.BrandModel;
import app.model.CinemaBrandModel;
import app.model.MovieDetailsModel;
import go.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.repository.CinemaSource;

public final class CinemaExpandedLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final CinemaListModel selectedCinema;
   public final MovieDetailsModel movie;
   public final String category;

   public CinemaExpandedLogger(AnalyticsService state, CinemaListModel selectedCinema, MovieDetailsModel movie, String category, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.selectedCinema = selectedCinema;
      this.movie = movie;
      this.category = category;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new CinemaExpandedLogger(this.state, this.selectedCinema, this.movie, this.category, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((CinemaExpandedLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AnalyticsService state = this.state;
      // Cinemas of every brand, searched for the selected one
      ArrayList cinemas = new ArrayList<>(state.cinemaRepository.getCachedCinemas());

      Iterator iterator = cinemas.iterator();
      CinemaListModel selectedCinema;
      Object next;
      // Linear search that stops at the first match, so with duplicate ids the earliest entry
      // wins. When the iterator runs out, next becomes null and the null check below skips the
      // event. Each element is cast to CinemaBrandModel, so the list must hold only that type.
      do {
         boolean hasNext = iterator.hasNext();
         selectedCinema = this.selectedCinema;
         if(!hasNext) {
            next = null;
            break;
         }

         next = iterator.next();
      } while(!Intrinsics.areEqual(((CinemaBrandModel)next).id, selectedCinema.cinemaId));

      CinemaBrandModel cinema = (CinemaBrandModel)next;
      // The matched record only supplies the brand name; the cinema name and id that are sent come
      // from the selected cinema.
      if(cinema != null) {
         Pair[] pairs = new Pair[7];
         MovieDetailsModel movie = this.movie;
         String movieId = movie.id;
         pairs[0] = new Pair("movie_id", movieId);
         pairs[1] = new Pair("movie_name", movie.title);
         // Lower-cased with Locale.ROOT after underscores become spaces, so the same input gives the same text on every
         // device.
         String movieCategory = StringsKt.replace(this.category, "_", " ", false).toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(movieCategory, "toLowerCase(...)");
         // Example: category "COMING_SOON" becomes "COMING SOON" and then "coming soon".
         pairs[2] = new Pair("movie_category", movieCategory);
         String cinemaName = selectedCinema.cinemaName;
         pairs[3] = new Pair("cinema_name", cinemaName);
         pairs[4] = new Pair("cinema_id", selectedCinema.cinemaId);
         pairs[5] = new Pair("cinema_brand", cinema.brandName);
         // The section value is turned into a display name by getSectionName before it is sent.
         String section = CommonUtilsKt.getSectionName(selectedCinema.section);
         pairs[6] = new Pair("cinema_section", section);
         Bundle bundle = BundleKt.bundleOf(pairs);
         state.analytics.logEvent("showtime_page_cinema_expanded", bundle);
      }

      return Unit.INSTANCE;
   }
}
