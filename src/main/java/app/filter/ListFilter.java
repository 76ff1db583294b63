/*
 * Abstract base for movie-list filters: subclasses supply filter, which returns a model list from
 * the given filters, layout, flag, query, source and locale. The base keeps a mutable entries
 * list, two row objects each built lazily once per instance, and the filteredList result, which
 * must be assigned before getFilteredList is read or that call throws.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import kotlin.LazyKt;

import app.ui.movielist.MovieListLayout;


import kotlin.Lazy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import app.ui.text.ViewExtensionsKt;

public abstract class ListFilter {
   public final ArrayList<MovieListModel.Movie> entries = new ArrayList<>();
   /**
    * Both holders build their row on the first getValue call and return that same object on every
    * later call.
    */
   public final Lazy adapterHolder = LazyKt.lazy(ItemFactory.adapterFactory);
   public final Lazy defaultAdapterHolder = LazyKt.lazy(ItemFactory.itemFactory);
   public List<MovieListModel> filteredList;

   public abstract List<MovieListModel> filter(EnumSet<?> filters, MovieListLayout layout, boolean enabled, String query, List<?> source, Locale locale);

   public final MovieListModel.Adblock getAdapter() {
      return (MovieListModel.Adblock)this.adapterHolder.getValue();
   }

   /**
    * The corporate ad row, built on first use.
    */
   public final MovieListModel.CorporateAd getListItem() {
      return (MovieListModel.CorporateAd)this.defaultAdapterHolder.getValue();
   }

   public final List<MovieListModel> getFilteredList() {
      List<MovieListModel> list = this.filteredList;
      if(list == null) {
         ViewExtensionsKt.throwUninitializedPropertyAccessException("filteredList");
         throw null;
      }

      return list;
   }
}
