/*
 * Now-showing tab of BrowseMovieFragment: it reports NOW_SHOWING, returns one lazily obtained
 * OneGridShowtimeProcessor from both view model getters, and also observes the amenity selection
 * from the shared movies view model.
 */
package app.movies.ui;

import androidx.lifecycle.LifecycleOwner;


import app.mgen.ui.KindedCallback;

import app.quarevo.FragmentEventHandler;

import movie.MovieStatus;

import app.ui.movielist.MovieListViewModel;
import app.ui.movielist.OneGridShowtimeProcessor;

import app.coupons.FragmentArgumentProvider;
import movielist.MoviesSharedViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import app.base.fragment.AuthViewModel;

public final class NowShowingMoviesFragment extends BrowseMovieFragment {

    public static final NowShowingFragmentCompanion Companion;
    public final Lazy nowShowingViewModel$delegate;

    public NowShowingMoviesFragment() {
        super();
        // Lazy, so the processor is resolved only when the base class first asks for it.
        this.nowShowingViewModel$delegate = LazyKt.lazy(new FragmentArgumentProvider(this, 21));
    }

    @Override
    public final MovieListViewModel getViewModel() {
        // Returns the same instance as getListViewModel.
        return (OneGridShowtimeProcessor) nowShowingViewModel$delegate.getValue();
    }

    @Override
    public final MovieStatus getMovieStatus() {
        return MovieStatus.NOW_SHOWING;
    }

    @Override
    public final MovieListViewModel getListViewModel() {
        return (OneGridShowtimeProcessor) nowShowingViewModel$delegate.getValue();
    }

    /**
     * Adds an observer of the filter bar's selection. super must run first so the layout and list
     * observers stay registered.
     */
    @Override
    public final void setupObservers() {
        super.setupObservers();
        // Comes from the shared movies view model, not this tab's list view model.
        LiveData selectedAmenities = MoviesSharedViewModel.of(this).selectedAmenities;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        FragmentEventHandler handler = new FragmentEventHandler(this, 23);
        // Bound to the view lifecycle like the base observers, so it stops with the view and is
        // added again on each onViewCreated.
        selectedAmenities.observe(
               viewLifecycleOwner,
               new KindedCallback(17, handler)
        );
    }

    static {
        Companion = new NowShowingFragmentCompanion();
    }
}
