/*
 * Coming-soon tab of BrowseMovieFragment: it reports COMING_SOON and returns one lazily obtained
 * TwoGridShowtimeProcessor from both getViewModel and getListViewModel, so all the base logic runs
 * against that processor.
 */
package app.movies.ui;


import movie.MovieStatus;

import app.ui.movielist.MovieListViewModel;
import app.ui.movielist.TwoGridShowtimeProcessor;

import app.coupons.FragmentArgumentProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.base.fragment.AuthViewModel;

public final class ComingSoonMoviesFragment extends BrowseMovieFragment {

    public static final ComingSoonFragmentCompanion Companion;
    public final Lazy comingSoonViewModel$delegate;

    public ComingSoonMoviesFragment() {
        super();
        // Set after super(), and lazy, so nothing is resolved until the base class first asks for
        // the view model in onViewCreated or later.
        this.comingSoonViewModel$delegate = LazyKt.lazy(new FragmentArgumentProvider(this, 20));
    }

    @Override
    public final MovieListViewModel getViewModel() {
        // Returns the same instance as getListViewModel.
        return (TwoGridShowtimeProcessor) comingSoonViewModel$delegate.getValue();
    }

    @Override
    public final MovieStatus getMovieStatus() {
        return MovieStatus.COMING_SOON;
    }

    @Override
    public final MovieListViewModel getListViewModel() {
        return (TwoGridShowtimeProcessor) comingSoonViewModel$delegate.getValue();
    }

    static {
        Companion = new ComingSoonFragmentCompanion();
    }
}
