/*
 * Hosts the movies tab: a tab bar that swaps child list fragments into contentLayout, a row of
 * filter chips, and navigation to a movie's detail or showtimes page when a child reports a pick.
 * Tab index, category, chosen amenities, grid type and the loaded movie list live in
 * MoviesSharedViewModel, obtained through its of method, so the child lists and the detail page
 * read the same values. The chosen amenities are kept in selectedFilters. Every filter callback
 * edits that set and then calls updateFilters, which rebuilds the chip list and posts the set to
 * the shared model. onViewCreated restores the tab, shows its child and wires the filters.
 */
package com.dalnovex.majorcineplex.ui.movies.fragment;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;


import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import analytics.AnalyticsService;
import analytics.MovieSource;
import analytics.MoviesCategoryFilterLogger;
import analytics.SystemTypeFilterLogger;

import com.dalnovex.majorcineplex.R;

import app.analytics.AnalyticsTracker;
import app.analytics.LogMoviesPageViewed;

import app.ui.movielist.MovieListLayout;
import movielist.MovieUnavailableTask;
import movielist.MoviesSharedViewModel;

import app.base.fragment.BaseViewModel;
import app.base.fragment.BaseFragment;

import moviestab.MoviesTabViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

import app.model2.MovieEntity;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TabbedScreenBinding;

import app.cinema.favorites.ViewModelStoreProvider;

import app.model.filters.MovieFilterListener;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.google.android.material.tabs.TabLayout;

import app.viewholder.ItemActionListener;

import app.movies.ui.ComingSoonMoviesFragment;
import app.movies.ui.MoviesCompanion;
import movies.MoviesInitializer;
import app.movies.ui.NowShowingMoviesFragment;

import app.model.role.FilterAdapter;
import app.region.CinemaAmenity;
import app.region.MovieFilter;
import app.ui.click.ActionClickListener;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import filtering.FilterSetUtils;
import app.quarevo.FragmentEventHandler;
import navigation.NavigationHelper;
import tabs.TabSelectedListener;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import app.base.fragment.AuthViewModel;
import app.serialization.branch.CollectionsHelper;

public final class MoviesFragment extends BaseFragment implements ItemActionListener, MovieFilterListener {
    public static final MoviesCompanion Companion = new MoviesCompanion();
    /**
     * Navigation destination id, returned by getLayoutId and passed along with each navigate call.
     */
    public final int layoutId;
    public final String screenName;
    public final Lazy viewModelLazy;
    public final Lazy tabIndexLazy;
    /**
     * In onViewCreated, when this yields true, the number from tabIndexLazy replaces the shared
     * selected tab index.
     */
    public final Lazy hasSavedTabLazy;
    public final Lazy adapterLazy;
    /**
     * Chosen amenities; starts as a copy of CinemaAmenity.defaultValues, so edits here never
     * change that default set.
     */
    public final EnumSet selectedFilters;

    public MoviesFragment() {
        super(R.layout.fragment_movies);
        layoutId = R.id.moviesFragment;
        screenName = "Movies Tab";
        ViewModelStoreProvider ownerProvider = new ViewModelStoreProvider(this, 26);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, 22));
        tabIndexLazy = LazyKt.lazy(new MoviesInitializer(this, 2));
        hasSavedTabLazy = LazyKt.lazy(new MoviesInitializer(this, 1));
        adapterLazy = LazyKt.lazy(new MoviesInitializer(this, 0));
        CinemaAmenity.Companion.getClass();
        EnumSet set = EnumSet.copyOf(CinemaAmenity.defaultValues);
        Intrinsics.checkNotNullExpressionValue(set, "copyOf(...)");
        selectedFilters = set;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (MoviesTabViewModel) viewModelLazy.getValue();
    }

    /** The state the tab shares with its lists, one per activity. */
    public final MoviesSharedViewModel getMoviesViewModel() {
        return MoviesSharedViewModel.of(this);
    }

    public final void openMovieDetail(String movieId) {
        NavController navController = NavHostFragment.findNavController(this);
        Pair[] pairs = new Pair[2];
        // The bundle keys are the contract with each destination: the detail page gets
        // arg_movie_id, while showtimes gets key_movie_id.
        pairs[0] = new Pair("arg_movie_id", movieId);
        // Every detail navigation from this tab passes MOVIE_COMING_SOON, whichever child raised
        // it, so the detail page's click_source follows from that constant.
        MovieSource source = MovieSource.MOVIE_COMING_SOON;
        pairs[1] = new Pair("key_movie_source", source);
        Bundle bundle = BundleKt.bundleOf(pairs);
        NavigationHelper.navigate(navController, this.layoutId, R.id.action_moviesFragment_to_movieDetailFragment, bundle);
    }

    public final void openShowtimes(MovieSource source, String movieId) {
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = BundleKt.bundleOf(new Pair("key_movie_id", movieId), new Pair("key_movie_source", source));
        NavigationHelper.navigate(navController, this.layoutId, R.id.action_moviesFragment_to_movieShowTimeFragment, bundle);
    }

    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // replace removes whatever child is in contentLayout, and the tag lets showTab find this
        // instance again with findFragmentByTag. commit schedules the transaction rather than
        // running it at once.
        childFragmentManager.beginTransaction().replace(R.id.contentLayout, fragment, tag).commit();
    }

    public final void showNoMovieAvailable(String movieId) {
        MoviesSharedViewModel viewModel = getMoviesViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        // The task runs in the shared model's own scope, so it is not tied to this fragment's
        // view. The error dialog is shown right away without waiting for the task.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieUnavailableTask(viewModel, movieId));
        BaseFragment.showErrorDialog(this, getString(R.string.no_movie_available), "", null, null, null, null, null, 124);
    }

    public final void showNowShowing() {
        MoviesSharedViewModel viewModel = getMoviesViewModel();
        viewModel.getClass();
        // The category set here is what MovieDetailFragment sends with its movie events.
        viewModel.selectedCategory = "Now Showing";
        AnalyticsService bookingAnalytics = getTicketRepository();
        bookingAnalytics.getClass();
        bookingAnalytics.launchTracking(new MoviesCategoryFilterLogger(bookingAnalytics, "Now Showing", null));
        AnalyticsTracker tracker = getSharedViewModel();
        tracker.getClass();
        new LogMoviesPageViewed(tracker, "Now Showing", null);
        // An existing child under this tag is reused; otherwise a new one is created.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("now_showing_frag_tag");
        if (fragment == null) {
            NowShowingMoviesFragment.Companion.getClass();
            fragment = new NowShowingMoviesFragment();
        }
        ((NowShowingMoviesFragment) fragment).clickListener = this;
        showFragment(fragment, "now_showing_frag_tag");
    }

    /**
     * Builds one (filter, checked) pair per chip and submits the list; every MovieFilter except
     * GROUP_GLS and GROUP_ALL gets a chip.
     */
    public final void updateFilters() {
        ListAdapter adapter = (FilterAdapter) adapterLazy.getValue();
        MovieFilter[] entries = MovieFilter.values();
        ArrayList sourceList = new ArrayList<>();
        for (MovieFilter movieFilter : entries) {
            if (movieFilter != MovieFilter.GROUP_GLS && movieFilter != MovieFilter.GROUP_ALL) {
                sourceList.add(movieFilter);
            }
        }
        AbstractCollection selected = this.selectedFilters;
        ArrayList items;
        // When every amenity is chosen, which is the reset state, all chips show as unchecked.
        if (selected.size() == CinemaAmenity.values().length) {
            // collectionSizeOrDefault only sizes the new list up front.
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceList, 10));
            for (MovieFilter it : (ArrayList<MovieFilter>) sourceList) {
                items.add(new Pair(it, Boolean.FALSE));
            }
        } else {
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceList, 10));
            for (MovieFilter it : (ArrayList<MovieFilter>) sourceList) {
                // Otherwise a chip is checked if any of its amenities is chosen: with chosen {A},
                // a filter covering {A, B} is checked and one covering {C} is not.
                items.add(new Pair(it, Boolean.valueOf(!((Collection) CollectionsKt.intersect(selected, it.amenities)).isEmpty())));
            }
        }
        adapter.submitList(items);
        MoviesSharedViewModel viewModel = getMoviesViewModel();
        viewModel.getClass();
        // postValue hands the set to observers later on the main thread. It is the same mutable
        // instance held here, so later edits show through it.
        viewModel.selectedAmenities.postValue(selectedFilters);
    }

    /**
     * Position 0, and any position outside 0 to 2, shows Now Showing; 1 shows Coming Soon and 2
     * shows the watchlist.
     */
    public final void showTab(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    showNowShowing();
                } else {
                    // The watchlist branch logs its own category but, unlike the other two, leaves
                    // selectedCategory as it was.
                    AnalyticsService bookingAnalytics = getTicketRepository();
                    bookingAnalytics.getClass();
                    bookingAnalytics.launchTracking(new MoviesCategoryFilterLogger(bookingAnalytics, "Watchlist", null));
                    AnalyticsTracker tracker = getSharedViewModel();
                    tracker.getClass();
                    new LogMoviesPageViewed(tracker, "Watchlist", null);
                    Fragment fragment = getChildFragmentManager().findFragmentByTag("tag_watch_list_fragment");
                    if (fragment == null) {
                        WatchlistFragment.Companion.getClass();
                        fragment = new WatchlistFragment();
                        // key_editable is set to false only when the watchlist is created here; a
                        // reused instance keeps its existing arguments.
                        Bundle args = new Bundle();
                        args.putBoolean("key_editable", false);
                        fragment.setArguments(args);
                    }
                    ((WatchlistFragment) fragment).clickListener = this;
                    showFragment(fragment, "tag_watch_list_fragment");
                }
            } else {
                MoviesSharedViewModel viewModel = getMoviesViewModel();
                viewModel.getClass();
                viewModel.selectedCategory = "Coming Soon";
                AnalyticsService bookingAnalytics = getTicketRepository();
                bookingAnalytics.getClass();
                bookingAnalytics.launchTracking(new MoviesCategoryFilterLogger(bookingAnalytics, "Coming Soon", null));
                AnalyticsTracker tracker = getSharedViewModel();
                tracker.getClass();
                new LogMoviesPageViewed(tracker, "Coming Soon", null);
                Fragment fragment = getChildFragmentManager().findFragmentByTag("coming_soon_frag_tag");
                if (fragment == null) {
                    ComingSoonMoviesFragment.Companion.getClass();
                    fragment = new ComingSoonMoviesFragment();
                }
                ((ComingSoonMoviesFragment) fragment).clickListener = this;
                showFragment(fragment, "coming_soon_frag_tag");
            }
        } else {
            showNowShowing();
        }
    }

    public final void updateTabVisibility(int index) {
        TabbedScreenBinding binding = (TabbedScreenBinding) getBinding();
        // 8 and 0 are View.GONE and View.VISIBLE. The header image is hidden only on the watchlist
        // tab (index 2), and the filter list is shown only on Now Showing (index 0). For example,
        // index 1 shows the header and hides the list.
        int headerVisibility = index == 2 ? 8 : 0;
        binding.headerImage.setVisibility(headerVisibility);
        TabbedScreenBinding binding1 = (TabbedScreenBinding) getBinding();
        int listVisibility = index != 0 ? 8 : 0;
        binding1.listView.setVisibility(listVisibility);
    }

    @Override
    public final void onSelected(MovieFilter item) {
        // FilterSetUtils edits selectedFilters; the chips are then redrawn and the set is posted
        // again.
        FilterSetUtils.addFilter(selectedFilters, item);
        updateFilters();
    }

    @Override
    public final void onTextChosen(String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
    }

    @Override
    public final void onDismiss() {
        // Resets to every amenity chosen, using allValues rather than the defaultValues used at
        // construction, which updateFilters renders as all chips unchecked.
        CinemaAmenity.Companion.getClass();
        EnumSet allValues = CinemaAmenity.allValues;
        selectedFilters.addAll(allValues);
        updateFilters();
    }

    @Override
    public final void onDeselected(MovieFilter item) {
        AnalyticsService bookingAnalytics = getTicketRepository();
        // The chip's label is logged before the set is changed.
        String label = getString(item.labelRes);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        bookingAnalytics.getClass();
        bookingAnalytics.launchTracking(new SystemTypeFilterLogger(bookingAnalytics, label, null));
        FilterSetUtils.removeFilter(selectedFilters, item);
        updateFilters();
    }

    @Override
    public final void onItemPicked(MovieSource movieSource, String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        if (movieSource == MovieSource.MOVIE_WATCHLIST) {
            getTicketRepository().logWatchlistView(movieId);
            // Linear search for the first movie with a matching id; an empty list or no match
            // leaves obj null.
            Iterator iterator = ((Iterable) getMoviesViewModel().movies).iterator();
            Unit unit;
            Object obj;
            do {
                boolean hasNext = iterator.hasNext();
                unit = null;
                if (!hasNext) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!Intrinsics.areEqual(((MovieEntity) obj).id, movieId));
            MovieEntity movie = (MovieEntity) obj;
            // A match opens showtimes with the entry's id. unit stays null only when nothing
            // matched, and that triggers the unavailable dialog.
            if (movie != null) {
                openShowtimes(movieSource, movie.id);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                showNoMovieAvailable(movieId);
            }
            return;
        }
        openShowtimes(movieSource, movieId);
    }

    @Override
    public final void onItemToggled(MovieSource movieSource, String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        if (movieSource == MovieSource.MOVIE_WATCHLIST) {
            getTicketRepository().logWatchlistView(movieId);
            Iterator iterator = ((Iterable) getMoviesViewModel().movies).iterator();
            Unit unit;
            Object obj;
            do {
                boolean hasNext = iterator.hasNext();
                unit = null;
                if (!hasNext) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!Intrinsics.areEqual(((MovieEntity) obj).id, movieId));
            if (obj != null) {
                openMovieDetail(movieId);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                showNoMovieAvailable(movieId);
            }
            return;
        }
        openMovieDetail(movieId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass's return value is discarded, and the root of the binding is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = ((TabbedScreenBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TabbedScreenBinding binding = (TabbedScreenBinding) getBinding();
        MovieListLayout layout = (MovieListLayout) getMoviesViewModel().gridType.getValue();
        // When no grid type has been posted yet, TWO_GRIDS is used.
        binding.setViewModel(layout == null ? MovieListLayout.TWO_GRIDS : layout);
        if ((Boolean) hasSavedTabLazy.getValue()) {
            getMoviesViewModel().selectedTabIndex = ((Number) tabIndexLazy.getValue()).intValue();
        }
        TabbedScreenBinding binding1 = (TabbedScreenBinding) getBinding();
        TabbedScreenBinding binding3 = (TabbedScreenBinding) getBinding();
        int selectedIndex = getMoviesViewModel().selectedTabIndex;
        TabLayout.Tab tab = binding3.tabs.getTabAt(selectedIndex);
        // The tab is selected before the listener is added, so this restore does not reach
        // TabSelectedListener; showTab below displays the child explicitly.
        binding1.tabs.selectTab(tab, true);
        TabbedScreenBinding binding4 = (TabbedScreenBinding) getBinding();
        TabSelectedListener listener = new TabSelectedListener(this, 4);
        binding4.tabs.addOnTabSelectedListener(listener);
        updateTabVisibility(getMoviesViewModel().selectedTabIndex);
        showTab(getMoviesViewModel().selectedTabIndex);
        TabbedScreenBinding binding5 = (TabbedScreenBinding) getBinding();
        ActionClickListener clickListener = new ActionClickListener(this, 14);
        binding5.headerImage.setOnClickListener(clickListener);
        ((TabbedScreenBinding) getBinding()).listView.setItemAnimator(null);
        TabbedScreenBinding binding6 = (TabbedScreenBinding) getBinding();
        FilterAdapter adapter = (FilterAdapter) adapterLazy.getValue();
        binding6.listView.setAdapter(adapter);
        // Fills the chips and posts the starting amenity set to the shared model.
        updateFilters();
        // When there is no current back stack entry, nothing is observed.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                MutableLiveData scrollTop = savedStateHandle.getLiveData("key_scroll_top");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                FragmentEventHandler handler = new FragmentEventHandler(this, 22);
                // Values stored under key_scroll_top in this entry's saved state reach the handler
                // only while the view is at least started.
                scrollTop.observe(viewLifecycleOwner, new KindedCallback(16, handler));
            }
        }
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }
}
