/*
 * Logs a view_item analytics event for a selected showtime, then reports the same showtime to the
 * order repository. The body derives a readable click source and a lower-case list id from the
 * list name. It fills an item Bundle with the movie, cinema, language and up to four genres. It
 * then logs twelve parameters describing the movie, the chosen show, the cinema and the source
 * list, with the item bundle wrapped in a one-element list. A null cinema is allowed, and the
 * event then gets empty strings for the cinema name and brand.
 */
package analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.DateFormats;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.CinemaBrandModel;
import kotlin.text.StringsKt;

public final class ViewItemLogger extends SuspendLambda implements Function1<Object, Object> {
   public final String listName;
   public final AnalyticsService state;
   public final ShowModel show;
   public final CinemaBrandModel cinema;

   public ViewItemLogger(String listName, AnalyticsService state, ShowModel show, CinemaBrandModel cinema, Continuation completion) {
      super(1, completion);
      this.listName = listName;
      this.state = state;
      this.show = show;
      this.cinema = cinema;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new ViewItemLogger(this.listName, this.state, this.show, this.cinema, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((ViewItemLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Locale locale = Locale.ROOT;
      String space = " ".toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(space, "toLowerCase(...)");
      String listName = this.listName;
      // Underscores become spaces but case is kept, while the list id below is lower-cased but
      // keeps its underscores. For example, "MY_LIST" gives click source "MY LIST" and list id
      // "my_list".
      String clickSource = StringsKt.replace(listName, "_", space, false);
      Bundle item = new Bundle();
      ShowModel show = this.show;
      item.putString("item_id", show.getMovieId());
      item.putString("item_name", show.getMovieTitle());
      item.putString("item_category", clickSource);
      String listId = listName.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(listId, "toLowerCase(...)");
      item.putString("item_list_id", listId);
      item.putString("item_list_name", clickSource);
      item.putString("location_id", show.getCinemaId());
      // The language is the audio and video subtitle values joined with a slash, so "TH" and "EN"
      // give "TH/EN". The same text is built again for the movie_language event parameter.
      StringBuilder language = new StringBuilder();
      language.append(show.getAudioSubtitle());
      language.append("/");
      language.append(show.getVideoSubtitle());
      item.putString("movie_language", language.toString());
      List<String> genres = show.getGenres();
      // Genres fill item_category2 to item_category5 in order; more than four are dropped here,
      // and an empty list adds none.
      if(!genres.isEmpty()) {
         item.putString("item_category2", genres.get(0));
      }

      if(genres.size() > 1) {
         item.putString("item_category3", genres.get(1));
      }

      if(genres.size() > 2) {
         item.putString("item_category4", genres.get(2));
      }

      if(genres.size() > 3) {
         item.putString("item_category5", genres.get(3));
      }

      AnalyticsService state = this.state;
      FirebaseAnalytics analytics = state.analytics;
      Pair[] pairs = new Pair[12];
      String value = show.getMovieId();
      pairs[0] = new Pair("movie_id", value);
      value = show.getMovieTitle();
      pairs[1] = new Pair("movie_name", value);
      String formatted = show.getAudioSubtitle() + "/" + show.getVideoSubtitle();
      pairs[2] = new Pair("movie_language", formatted);
      // The date and the showtime both come from the selected show's single date value, formatted
      // once as a date and once as a time.
      formatted = DateFormats.formatDate(show.getSelectedShow().getDate());
      pairs[3] = new Pair("movie_date", formatted);
      formatted = DateFormats.formatTime(show.getSelectedShow().getDate());
      pairs[4] = new Pair("showtime", formatted);
      CinemaBrandModel cinema = this.cinema;
      String cinemaName;
      // A null cinema or a null cinema name both send an empty cinema_name; the brand below
      // follows the same rule.
      if(cinema == null || (cinemaName = cinema.name) == null) {
         cinemaName = "";
      }

      pairs[5] = new Pair("cinema_name", cinemaName);
      String brandName = "";
      if(cinema != null) {
         String brand = cinema.brandName;
         if(brand != null) {
            brandName = brand;
         }
      }

      pairs[6] = new Pair("cinema_brand", brandName);
      value = show.getSystemType();
      pairs[7] = new Pair("cinema_system_type", value);
      value = show.getCinemaId();
      pairs[8] = new Pair("cinema_id", value);
      // The section is always the fixed "Favourite Cinemas" label, whatever list the show came
      // from.
      pairs[9] = new Pair("cinema_section", "Favourite Cinemas");
      pairs[10] = new Pair("click_source", clickSource);
      ArrayList items = CollectionsKt.arrayListOf(new Bundle[]{item});
      pairs[11] = new Pair("items", items);
      analytics.logEvent("view_item", BundleKt.bundleOf(pairs));
      // Unlike the event, the tracker receives null for the cinema name and id when there is no
      // cinema. It also gets the full genre list and the raw show date.
      state.orderRepository.trackShowtimeSelected(show.getMovieId(), show.getGenres(), cinema != null ? cinema.name : null, cinema != null ? cinema.id : null, show.getSystemType(), show.getSelectedShow().getDate());
      return Unit.INSTANCE;
   }
}
