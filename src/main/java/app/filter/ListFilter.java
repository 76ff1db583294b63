package app.filter;

import kotlin.jvm.internal.Intrinsics;
import adapter.FilterAdapter;

import kotlin.LazyKt;

import app.ui.movielist.MovieListLayout;


import kotlin.Lazy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses implement filter. filteredList starts null and has to be assigned before
 * getFilteredList is called.
 */
public abstract class ListFilter {
   public final ArrayList entries = new ArrayList();
   /**
    * Both adapters are created lazily. The main one is first built when getAdapter is called.
    */
   public final Lazy adapterHolder = LazyKt.lazy(ItemFactory.ADAPTER);
   public final Lazy defaultAdapterHolder = LazyKt.lazy(ItemFactory.DEFAULT_ADAPTER);
   public List filteredList;

   public abstract List filter(EnumSet filters, MovieListLayout layout, boolean enabled, String query, List source, Locale locale);

   public final FilterAdapter getAdapter() {
      return (FilterAdapter)this.adapterHolder.getValue();
   }

   /**
    * An unassigned list ends in the helper call followed by throw null, so this branch never
    * returns normally.
    */
   public final List getFilteredList() {
      List list = this.filteredList;
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("filteredList");
         throw null;
      }

      return list;
   }
}
