/*
 * Logs a cinema_favourited analytics event and then passes the same cinema to the order
 * repository's tracker, but only when the favourited cinema id is present in the cached cinema
 * list. The body copies the cached cinemas and searches for the first entry with a matching id. It
 * builds six parameters from the caller's values plus the matched brand name and logs them.
 * Finally it hands a CinemaFavouritedTracker to the tracker's launch. A missing id, or an empty
 * cache, skips both steps without error.
 */
package analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.analytics.AnalyticsTracker;
import app.analytics.CinemaFavouritedTracker;
import cache.AppDataRepository;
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
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.repository.CinemaSource;

public final class CinemaFavouritedLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final String cinemaId;
   public final String clickSource;
   public final String cinemaName;
   public final String cinemaSection;
   public final String category;

   public CinemaFavouritedLogger(AnalyticsService state, String cinemaId, String clickSource, String cinemaName, String cinemaSection, String category, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.cinemaId = cinemaId;
      this.clickSource = clickSource;
      this.cinemaName = cinemaName;
      this.cinemaSection = cinemaSection;
      this.category = category;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new CinemaFavouritedLogger(this.state, this.cinemaId, this.clickSource, this.cinemaName, this.cinemaSection, this.category, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((CinemaFavouritedLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AnalyticsService state = this.state;
      // Cinemas of every brand, searched for the favourited one
      ArrayList cinemas = new ArrayList<>(state.cinemaRepository.getCachedCinemas());

      Iterator iterator = cinemas.iterator();
      String cinemaId;
      Object next;
      // The first matching id wins. An exhausted iterator leaves next null, so nothing is logged
      // or tracked. Elements are cast to CinemaBrandModel.
      do {
         boolean hasNext = iterator.hasNext();
         cinemaId = this.cinemaId;
         if(!hasNext) {
            next = null;
            break;
         }

         next = iterator.next();
      } while(!Intrinsics.areEqual(((CinemaBrandModel)next).id, cinemaId));

      CinemaBrandModel cinema = (CinemaBrandModel)next;
      if(cinema != null) {
         Pair[] pairs = new Pair[6];
         Locale locale = Locale.ROOT;
         // Lower-cased with Locale.ROOT before underscores become spaces, so the result does not depend on the device
         // locale.
         String source = this.clickSource.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(source, "toLowerCase(...)");
         // Example: "HOME_BANNER" becomes "home_banner" and then "home banner".
         String clickSource = StringsKt.replace(source, "_", " ", false);
         pairs[0] = new Pair("cinema_id", cinemaId);
         // The cinema name sent is the caller's, not the cached record's; only the brand is read
         // from the match.
         String cinemaName = this.cinemaName;
         pairs[1] = new Pair("cinema_name", cinemaName);
         String brandName = cinema.brandName;
         pairs[2] = new Pair("cinema_brand", brandName);
         pairs[3] = new Pair("click_source", clickSource);
         pairs[4] = new Pair("cinema_section", this.cinemaSection);
         // Category is lower-cased with Locale.ROOT; its underscores are kept.
         String cinemaCategory = this.category.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(cinemaCategory, "toLowerCase(...)");
         pairs[5] = new Pair("cinema_category", cinemaCategory);
         Bundle bundle = BundleKt.bundleOf(pairs);
         state.analytics.logEvent("cinema_favourited", bundle);
         AnalyticsTracker tracker = state.orderRepository;
         // These checks throw if the id, name or brand is null. They run after logEvent, so a null
         // brand on the cached record would leave the analytics event logged but stop the tracker
         // call.
         Intrinsics.checkNotNullParameter(cinemaId, "cinemaId");
         Intrinsics.checkNotNullParameter(cinemaName, "cinemaName");
         Intrinsics.checkNotNullParameter(brandName, "brandName");
         CinemaFavouritedTracker favourited =
            new CinemaFavouritedTracker(tracker, cinemaId, cinemaName, brandName, null);
         // The tracker receives the same id, name and brand as the analytics event, with true
         // passed as launch's second argument.
         tracker.launch(favourited, true);
      }

      return Unit.INSTANCE;
   }
}
