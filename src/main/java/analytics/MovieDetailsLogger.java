/*
 * Logs a select_content analytics event for a movie details view, then reports a
 * movie_details_viewed event to the order repository. The body runs straight through without
 * suspending. It builds six parameters from the movie, the content type, the category and the
 * click source, and logs them. It then passes the movie id and title to the repository with a
 * fixed "Now Showing" label and an empty array of extra values.
 */
package analytics;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.model.MovieDetailsModel;
import kotlin.text.StringsKt;

public final class MovieDetailsLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final MovieDetailsModel movie;
   public final String contentType;
   public final String category;
   public final String clickSource;

   public MovieDetailsLogger(AnalyticsService state, MovieDetailsModel movie, String contentType, String category, String clickSource, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.movie = movie;
      this.contentType = contentType;
      this.category = category;
      this.clickSource = clickSource;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new MovieDetailsLogger(this.state, this.movie, this.contentType, this.category, this.clickSource, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((MovieDetailsLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AnalyticsService state = this.state;
      FirebaseAnalytics analytics = state.analytics;
      Pair[] pairs = new Pair[6];
      MovieDetailsModel movie = this.movie;
      // item_id joins the id and title with single spaces and also starts with a space; for
      // example, id "42" and title "Up" give " 42 Up".
      StringBuilder builder = new StringBuilder(" ").append(movie.id).append(" ");
      String title = movie.title;
      String itemId = builder.append(title).toString();
      pairs[0] = new Pair("item_id", itemId);
      pairs[1] = new Pair("movie_id", movie.id);
      pairs[2] = new Pair("movie_name", title);
      pairs[3] = new Pair("content_type", this.contentType);
      // The category has its underscores replaced by spaces as in the other events but is not lower-cased
      // here.
      String movieCategory = StringsKt.replace(this.category, "_", " ", false);
      pairs[4] = new Pair("movie_category", movieCategory);
      // The click source is sent exactly as passed, without lower-casing or underscore
      // replacement.
      pairs[5] = new Pair("click_source", this.clickSource);
      analytics.logEvent("select_content", BundleKt.bundleOf(pairs));
      // The tracker call always uses the "Now Showing" label, whatever the content type or
      // category.
      state.orderRepository.trackMovieEvent("movie_details_viewed", movie.id, movie.title, "Now Showing", new String[0]);
      return Unit.INSTANCE;
   }
}
