package app.movies.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import app.base.fragment.AuthViewModel;

import app.mgen.ui.KindedCallback;

import app.quarevo.FragmentEventHandler;

import movie.MovieStatus;

import app.ui.movielist.MovieListViewModel;
import app.ui.movielist.OneGridShowtimeProcessor;

import producers.FragmentValueProducer;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Now-showing screen. Both view model getters return the same lazily created instance.
 */
public final class NowShowingMoviesFragment extends BrowseMovieFragment<OneGridShowtimeProcessor> {

    public static final NowShowingFragmentCompanion Companion;
    public final Lazy nowShowingViewModel$delegate;

    public NowShowingMoviesFragment() {
        super();
        this.nowShowingViewModel$delegate = LazyKt.lazy(new FragmentValueProducer(this, 21));
    }

    @Override
    public final AuthViewModel getViewModel() {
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
     * Adds a refresh-event observer. super must run first so the login and list observers stay
     * registered.
     */
    @Override
    public final void setupObservers() {
        super.setupObservers();
        f0_2 nowShowingFragment = getSessionManager().refreshEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        FragmentEventHandler handler = new FragmentEventHandler(this, 23);
        nowShowingFragment.e(
               viewLifecycleOwner,
               new KindedCallback(17, handler)
        );
    }

    static {
        Companion = new NowShowingFragmentCompanion();
    }
}
