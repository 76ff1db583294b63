/*
 * Shows one movie's details screen and feeds analytics from whichever movie is currently bound.
 * onViewCreated starts observing the loader's state and posts a detail request and a showtimes
 * request for the movie id. It also wires the app bar listener, four buttons and the list adapter.
 * handleMovieDetail turns each loaded result into UI: on success it binds the movie (first of the
 * pair) and submits the list (second of the pair), on error it shows a dialog, and while loading
 * it sets the loading flag. logMovieEvent, openImage and getScreenParams all read the bound movie,
 * so they see nothing until a success result has been handled.
 */
package com.dalnovex.majorcineplex.ui.movies.fragment;

import kotlin.LazyKt;
import callbacks.FaqRetryCallback;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.config.ServiceProviderLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import analytics.MovieSource;

import com.dalnovex.majorcineplex.R;

import app.analytics.AnalyticsTracker;
import app.analytics.LogMoviesPageViewed;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import app.model.MovieDetailsModel;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;



import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

import databinding.FragmentMovieDetailBinding;
import app.databinding.MovieDetailBinding5;

import app.cinema.favorites.ViewModelStoreProvider;

import app.model.filters.MovieDetailContract;

import app.model.role.MovieDetailAdapter;

import app.movies.ui.MovieDetailClickListener;
import app.movies.ui.MovieDetailCompanion;
import app.movies.ui.MovieDetailImageDialogFragment;
import movies.MovieDetailInitializer;

import kotlin.jvm.internal.Intrinsics;
import app.cinema.detail.AppBarOffsetListener;
import movie.MovieDetailLoaded;
import movielist.MoviesSharedViewModel;
import app.quarevo.FragmentEventHandler;
import intents.MovieDetailRequest;
import intents.MovieShowtimesRequest;
import app.ui.movielist.MovieDetailLoader;
import androidx.core.view.ViewCompat;

public final class MovieDetailFragment extends BaseFragment implements MovieDetailContract {
    public static final MovieDetailCompanion Companion = new MovieDetailCompanion();
    public int scrollRange;
    public final int layoutId;
    public final Lazy viewModelLazy;
    public final String screenName;
    public final Lazy movieIdLazy;
    public final Lazy injectedLazy;
    public final Lazy adapterLazy;
    public final Lazy movieSourceLazy;
    public final AppBarOffsetListener offsetListener;

    public MovieDetailFragment() {
        super(R.layout.fragment_movie_detail);
        // The layout resource goes to the superclass; this value is the navigation destination id
        // that getLayoutId returns, not a layout.
        layoutId = R.id.movieDetailFragment;
        ViewModelStoreProvider ownerProvider = new ViewModelStoreProvider(this, 25);
        // NONE means the view model is created without locking, so the first getViewModel call
        // must come from a single thread.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, 21));
        screenName = "Movie Detail Page";
        // Each lazy below runs its initializer once, on first getValue, and keeps the result for
        // the life of this fragment instance. The movie id is read at the latest when
        // onViewCreated posts its two requests.
        movieIdLazy = LazyKt.lazy(new MovieDetailInitializer(this, 1));
        injectedLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 24));
        adapterLazy = LazyKt.lazy(new MovieDetailInitializer(this, 0));
        movieSourceLazy = LazyKt.lazy(new MovieDetailInitializer(this, 2));
        offsetListener = new AppBarOffsetListener(this, 3);
    }

    /**
     * Static, so the fragment is passed in explicitly; a result of any type other than the three
     * handled leaves the screen unchanged.
     */
    public static final void handleMovieDetail(MovieDetailFragment fragment, MovieDetailLoaded event) {
        // Throws NullPointerException when fragment is null, before any binding is touched.
        fragment.getClass();
        AddressResult result = event.result;
        if (result instanceof AddressSuccessResult) {
            Pair data = (Pair) ((AddressSuccessResult) result).data;
            // A success with null data skips binding and the list, yet still clears loading and
            // logs the screen view below.
            if (data != null) {
                FragmentMovieDetailBinding binding = (FragmentMovieDetailBinding) fragment.getBinding();
                MovieDetailsModel movie = (MovieDetailsModel) data.getFirst();
                MovieDetailBinding5 bindingImpl = (MovieDetailBinding5) binding;
                // The movie must be bound before logMovieEvent runs, because that method returns
                // without logging while the binding holds no movie.
                bindingImpl.viewModel = movie;
                synchronized (bindingImpl) {
                    // Sets a dirty bit under the binding's lock so that executePendingBindings,
                    // called right after, rebinds the views that depend on the model now rather
                    // than on a later frame.
                    bindingImpl.mDirtyFlags |= 2L;
                }
                bindingImpl.notifyPropertyChanged(114);
                bindingImpl.executePendingBindings();
                fragment.logMovieEvent("movie_details_viewed");
                ((MovieDetailAdapter) fragment.adapterLazy.getValue()).submitList((List) data.getSecond());
                ((FragmentMovieDetailBinding) fragment.getBinding()).movieList.postDelayed(new FaqRetryCallback(fragment, 18), 500L);
            }
            ((FragmentMovieDetailBinding) fragment.getBinding()).setIsLoading(Boolean.FALSE);
            // Goes to the base logScreenView, not the override in this class, and only after the
            // movie has been bound.
            fragment.callSuperLogScreenView();
        } else if (result instanceof AddressErrorResult) {
            ((FragmentMovieDetailBinding) fragment.getBinding()).setIsLoading(Boolean.FALSE);
            AddressErrorResult error = (AddressErrorResult) result;
            // The message and error code come from the result; the remaining arguments are left
            // null.
            BaseFragment.showErrorDialog(fragment, error.message, null, null, null, error.errorCode, null, null, 110);
        } else if (result instanceof AddressLoadingResult) {
            ((FragmentMovieDetailBinding) fragment.getBinding()).setIsLoading(Boolean.TRUE);
        }
    }

    @Override
    public final void logScreenView() {
        AnalyticsTracker tracker = getSharedViewModel();
        // The page type is the enum constant's name, so renaming a MovieSource constant changes
        // the value sent.
        String pageType = ((MovieSource) movieSourceLazy.getValue()).name();
        tracker.getClass();
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        tracker.launch(new LogMoviesPageViewed(tracker, pageType, null), true);
    }

    public final String getMovieId() {
        return (String) movieIdLazy.getValue();
    }

    /**
     * Shows one of the movie's images full size in the image dialog (which can also save it), with
     * the bound movie's id, title and synopsis; they are null until a movie is bound.
     */
    public final void openImage(String imageUrl, int index) {
        MovieDetailsModel movie = ((FragmentMovieDetailBinding) getBinding()).viewModel;
        MovieDetailImageDialogFragment dialog = MovieDetailImageDialogFragment.Companion.newInstance(
                movie != null ? movie.id : null, movie != null ? movie.title : null,
                movie != null ? movie.synopsis : null, imageUrl, index);
        dialog.show(getChildFragmentManager(), "MovieDetailImageDialogFragment");
    }

    @Override
    public final MovieDetailLoader getViewModel() {
        return (MovieDetailLoader) viewModelLazy.getValue();
    }

    public final void logMovieEvent(String eventName) {
        MovieDetailsModel movie = ((FragmentMovieDetailBinding) getBinding()).viewModel;
        // With no bound movie, for example before the first success, the event is dropped without
        // logging.
        if (movie != null) {
            AnalyticsTracker tracker = getSharedViewModel();
            String id = movie.id;
            String name = movie.title;
            // A null genre list gives a null array rather than an empty one.
            String[] genres = movie.genres != null ? (String[]) ((Collection) movie.genres).toArray(new String[0]) : null;
            // The category comes from the shared movies model, where the movies tab stores the tab
            // last shown: after Coming Soon it is "Coming Soon", and the watchlist tab leaves the
            // previous value in place.
            tracker.trackMovieEvent(eventName, id, name, MoviesSharedViewModel.of(this).selectedCategory, genres);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Below API level 30, any window-insets listener set on the header container is cleared.
        if (Build.VERSION.SDK_INT < 30) {
            FragmentMovieDetailBinding binding = (FragmentMovieDetailBinding) getBinding();
            ViewCompat.setOnApplyWindowInsetsListener(binding.headerContainer, null);
        }
        ListState movieDetail = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentEventHandler handler = new FragmentEventHandler(this, 21);
        // The observation is tied to the view lifecycle, so it ends when the view is destroyed and
        // is registered again each time the view is recreated.
        movieDetail.observe(viewLifecycleOwner, new KindedCallback(15, handler));
        // Both requests go out on every view creation, including a return from the back stack, and
        // both use the same lazily read movie id.
        getViewModel().intents.post(new MovieDetailRequest(getMovieId()));
        getViewModel().intents.post(new MovieShowtimesRequest(getMovieId()));
        FragmentMovieDetailBinding binding = (FragmentMovieDetailBinding) getBinding();
        AppBarOffsetListener listener = offsetListener;
        binding.appBarLayout.addOnOffsetChangedListener(listener);
        FragmentMovieDetailBinding binding1 = (FragmentMovieDetailBinding) getBinding();
        MovieDetailClickListener backClick = new MovieDetailClickListener(this, 0);
        binding1.backButton.setOnClickListener(backClick);
        FragmentMovieDetailBinding binding3 = (FragmentMovieDetailBinding) getBinding();
        MovieDetailClickListener shareClick = new MovieDetailClickListener(this, 1);
        binding3.shareButton.setOnClickListener(shareClick);
        FragmentMovieDetailBinding binding4 = (FragmentMovieDetailBinding) getBinding();
        MovieDetailClickListener watchlistClick = new MovieDetailClickListener(this, 2);
        binding4.watchlistButton.setOnClickListener(watchlistClick);
        FragmentMovieDetailBinding binding5 = (FragmentMovieDetailBinding) getBinding();
        MovieDetailClickListener bookingClick = new MovieDetailClickListener(this, 3);
        binding5.bookingButton.setOnClickListener(bookingClick);
        FragmentMovieDetailBinding binding6 = (FragmentMovieDetailBinding) getBinding();
        MovieDetailAdapter value = (MovieDetailAdapter) adapterLazy.getValue();
        // The adapter comes from the fragment-held lazy, so a recreated view gets the same
        // instance and its last submitted list.
        binding6.movieList.setAdapter(value);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final Bundle getScreenParams() {
        Bundle bundle = super.getScreenParams();
        MovieDetailsModel movie = ((FragmentMovieDetailBinding) getBinding()).viewModel;
        String clickSource = null;
        // Before a success result, movie_id, movie_name and movie_genre are all null.
        bundle.putString("movie_id", movie != null ? movie.id : null);
        MovieDetailsModel movie1 = ((FragmentMovieDetailBinding) getBinding()).viewModel;
        bundle.putString("movie_name", movie1 != null ? movie1.title : null);
        MovieDetailsModel movie3 = ((FragmentMovieDetailBinding) getBinding()).viewModel;
        List genreList;
        String[] genres;
        if (movie3 != null && (genreList = movie3.genres) != null) {
            genres = (String[]) ((Collection) genreList).toArray(new String[0]);
        } else {
            genres = null;
        }
        bundle.putStringArray("movie_genre", genres);
        // Maps the movie source to the page the user came from
        switch (((MovieSource) movieSourceLazy.getValue()).ordinal()) {
            // Depends on the declaration order of MovieSource: ordinal 4 gives "Home Page" and
            // ordinal 6 "Showtime Page", while ordinal 7 or anything above 8 leaves click_source
            // null. Reordering the enum changes these labels.
            case 0:
            case 1:
            case 2:
                clickSource = "Movie Page";
                break;
            case 3:
            case 4:
            case 5:
                clickSource = "Home Page";
                break;
            case 6:
                clickSource = "Showtime Page";
                break;
            case 8:
                clickSource = "Deep Link";
                break;
            default:
                break;
        }
        bundle.putString("click_source", clickSource);
        return bundle;
    }

    /**
     * Lets the static handler reach the base logScreenView, which a static method cannot call
     * through super.
     */
    private void callSuperLogScreenView() {
        super.logScreenView();
    }
}
