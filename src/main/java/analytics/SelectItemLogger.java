/*
 * Logs a select_item analytics event for a movie picked from one of several lists, then reports
 * the view to the order repository. The list name chooses which cached movie list on the analytics
 * service to search and which display category to send. The two now-showing names search
 * cachedTickets, the two coming-soon names search cachedPromotions, and "Featured" searches
 * cachedItems. The movie's position in that list, its basic details and up to four genres go into
 * one item Bundle, which is wrapped in a list under the items parameter.
 */
package analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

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

public final class SelectItemLogger extends SuspendLambda implements Function1<Object, Object> {
   public final String listName;
   public final AnalyticsService state;
   public final MovieListModel.Movie movie;

   public SelectItemLogger(String listName, AnalyticsService state, MovieListModel.Movie movie, Continuation completion) {
      super(1, completion);
      this.listName = listName;
      this.state = state;
      this.movie = movie;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new SelectItemLogger(this.listName, this.state, this.movie, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((SelectItemLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only the Featured branch uses this, to record whether the current entry's id matches.
      boolean matches = false;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String listName = this.listName;
      int hashCode = listName.hashCode();
      // The search loops set this to false when they run out of entries, and that case is mapped
      // to index -1.
      boolean found = true;
      // Position of the movie in the list it was picked from; -1 when it is not in that list
      int index = 0;
      String category = listName;
      // A switch on the string's hashCode. Each case re-checks the exact text with equals, so a
      // different name with the same hash leaves category as the raw list name and index at 0. Any
      // list name not matched by a case keeps the same defaults.
      switch(hashCode) {
      case -1780695108:
         category = listName;
         if(listName.equals("HOME_NOW_SHOWING")) {
            // When the cached list is null the search is skipped and index stays 0. Example: a
            // movie that is third in cachedTickets ends with index 2.
            List movies = this.state.cachedTickets;
            if(movies != null) {
               Iterator iterator = movies.iterator();
               index = 0;

               while(true) {
                  if(!iterator.hasNext()) {
                     found = false;
                     break;
                  }

                  if(Intrinsics.areEqual(((MovieListModel.Movie)iterator.next()).getId(), this.movie.getId())) {
                     break;
                  }

                  ++index;
               }

               if(!found) {
                  index = -1;
               }
            }

            // The raw list name is replaced by a readable label, which is later sent as both
            // item_category and click_source.
            category = "Home - Now Showing";
         }
         break;
      case -226015154:
         category = listName;
         // This branch counts with its own position variable and keeps the raw "Featured" name as
         // the category.
         if(listName.equals("Featured")) {
            MovieListModel.Movie movie = this.movie;
            List featuredMovies = this.state.cachedItems;
            int position = 0;
            MovieListModel.Movie item;
            if(featuredMovies != null) {
               Iterator iterator = featuredMovies.iterator();

               while(true) {
                  if(!iterator.hasNext()) {
                     // No match: index becomes -1, and it is raised to 0 further down.
                     index = -1;
                     break;
                  }

                  item = (MovieListModel.Movie)iterator.next();
                  if(Intrinsics.areEqual(item.getId(), movie.getId())) {
                     matches = true;
                  } else {
                     matches = false;
                  }

                  if(matches) {
                     index = position;
                     break;
                  }

                  ++position;
               }
            }

            category = listName;
         }
         break;
      case 290973130:
         category = listName;
         if(listName.equals("Movies - Coming Soon")) {
            MovieListModel.Movie movie = this.movie;
            List movies = this.state.cachedPromotions;
            if(movies != null) {
               Iterator iterator = movies.iterator();
               index = 0;

               while(true) {
                  if(!iterator.hasNext()) {
                     found = false;
                     break;
                  }

                  if(Intrinsics.areEqual(((MovieListModel.Movie)iterator.next()).getId(), movie.getId())) {
                     break;
                  }

                  ++index;
               }

               if(!found) {
                  index = -1;
               }
            }

            category = "Movies - Coming Soon";
         }
         break;
      case 343424715:
         category = listName;
         if(listName.equals("Movies - Now Showing")) {
            MovieListModel.Movie movie = this.movie;
            List movies = this.state.cachedTickets;
            if(movies != null) {
               Iterator iterator = movies.iterator();
               index = 0;

               while(true) {
                  if(!iterator.hasNext()) {
                     found = false;
                     break;
                  }

                  if(Intrinsics.areEqual(((MovieListModel.Movie)iterator.next()).getId(), movie.getId())) {
                     break;
                  }

                  ++index;
               }

               if(!found) {
                  index = -1;
               }
            }

            category = "Movies - Now Showing";
         }
         break;
      case 1856937113:
         category = listName;
         if(listName.equals("HOME_COMING_SOON")) {
            MovieListModel.Movie movie = this.movie;
            List movies = this.state.cachedPromotions;
            if(movies != null) {
               Iterator iterator = movies.iterator();
               index = 0;

               while(true) {
                  if(!iterator.hasNext()) {
                     found = false;
                     break;
                  }

                  if(Intrinsics.areEqual(((MovieListModel.Movie)iterator.next()).getId(), movie.getId())) {
                     break;
                  }

                  ++index;
               }

               if(!found) {
                  index = -1;
               }
            }

            category = "Home - Coming Soon";
         }
      }

      // Not-found results (-1) are clamped to 0, so a movie at the head of its list and a movie
      // that was not found both log index 0.
      if(index < 0) {
         index = 0;
      }

      Bundle item = new Bundle();
      item.putString("item_id", this.movie.getId());
      item.putString("item_name", this.movie.getTitle());
      // The list id and list name both hold the raw listName passed in, while item_category holds
      // the mapped label.
      item.putString("item_list_id", this.listName);
      item.putString("item_list_name", this.listName);
      item.putString("item_category", category);
      item.putInt("index", index);
      // affiliation is only added for featured movies; for other movies the key is absent rather
      // than empty.
      if(this.movie.isFeatured()) {
         item.putString("affiliation", "Featured");
      }

      // Up to four genres fill item_category2 to item_category5 in order. For example, three
      // genres set keys 2 to 4, and any fifth genre is dropped. An empty list adds none.
      List<String> genreList = this.movie.getGenreList();
      if(!genreList.isEmpty()) {
         item.putString("item_category2", genreList.get(0));
      }

      if(genreList.size() > 1) {
         item.putString("item_category3", genreList.get(1));
      }

      if(genreList.size() > 2) {
         item.putString("item_category4", genreList.get(2));
      }

      if(genreList.size() > 3) {
         item.putString("item_category5", genreList.get(3));
      }

      FirebaseAnalytics analytics = this.state.analytics;
      Pair[] pairs = new Pair[5];
      String value = this.movie.getId();
      pairs[0] = new Pair("movie_id", value);
      value = this.movie.getTitle();
      pairs[1] = new Pair("movie_name", value);
      pairs[2] = new Pair("click_source", category);
      // A missing release date is sent as a null movie_date rather than left out.
      Date releaseDate = this.movie.getReleaseDate();
      String movieDate;
      if(releaseDate != null) {
         movieDate = DateFormats.formatDate(releaseDate);
      } else {
         movieDate = null;
      }

      pairs[3] = new Pair("movie_date", movieDate);
      // The item bundle goes into an ArrayList under items, so the event holds a one-element list
      // of bundles.
      ArrayList items = CollectionsKt.arrayListOf(new Bundle[]{item});
      pairs[4] = new Pair("items", items);
      analytics.logEvent("select_item", BundleKt.bundleOf(pairs));
      // After logging, the repository gets the id, the title and the full genre list, including
      // genres beyond the fourth.
      this.state.orderRepository.trackMovieViewed(this.movie.getId(), this.movie.getTitle(), this.movie.getGenreList());
      return Unit.INSTANCE;
   }
}
