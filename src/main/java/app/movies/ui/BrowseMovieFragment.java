package app.movies.ui;

import app.model.role.MoviesListAdapter;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.lifecycle.h0;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.fragment.BaseFragment;

import app.mgen.ui.KindedCallback;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieListBinding3;
import app.databinding.RecyclerScreenBinding;

import events.LoadMoviesEvent;
import events.MovieStatusEvent;

import app.filter.ListFilter;

import app.model.filters.MovieFilterListener;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moviedata.MovieListItem;
import movie.MovieStatus;

import app.ui.movielist.MovieListViewModel;

import producers.FragmentValueProducer;

import scroll.ScrollableScreen;

import app.viewholder.ContentViewHolder;

import viewmodel.SharedViewModelProducer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared grid screen. Subclasses choose the movie status and the list view model.
 */
public abstract class BrowseMovieFragment<T extends MovieListViewModel> extends BaseFragment implements ScrollableScreen {
    public static final int INITIAL_POSITION = 0;
    public final MovieSpanSizeLookup spanSizeLookup;
    public GridLayoutManager gridLayoutManager;

    public final Lazy viewModel$delegate;
    public final MoviesListAdapter getAdapter() { return (MoviesListAdapter) adapter$delegate.getValue(); }
    public final Lazy adapter$delegate;

    public abstract MovieStatus getMovieStatus();
    public abstract MovieListViewModel getListViewModel();

    public MovieFilterListener clickListener;

    public BrowseMovieFragment() {
        super(R.layout.fragment_browse_movie);
        this.viewModel$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new SharedViewModelProducer(this, 22)
        );
        this.adapter$delegate = LazyKt.lazy(new FragmentValueProducer(this, 19));
        this.spanSizeLookup = new MovieSpanSizeLookup(this);
    }

    public void setupObservers() {
        getSessionManager().loginEvent.e(
                getViewLifecycleOwner(),
                new KindedCallback(14, new BrowseMovieObserver(this, 0))
        );
        getListViewModel().viewEvents.e(
                getViewLifecycleOwner(),
                new KindedCallback(14, new BrowseMovieObserver(this, 1))
        );
    }

    public final void setLoadingVisible(boolean visible) {
        RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) getBinding();
        MovieListBinding3 movieListBinding3 = (MovieListBinding3) recyclerScreenBinding;
        movieListBinding3.loadingVisible = Boolean.valueOf(visible);
        // The dirty bit is set while holding the binding's monitor, and only then is the change
        // announced.
        synchronized (movieListBinding3) {
            movieListBinding3.dirtyFlags |= 4L;
        }

        movieListBinding3.notifyPropertyChanged(155);
        movieListBinding3.l();
    }

    public final void setEmptyVisible(boolean visible) {
        RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) getBinding();
        MovieListBinding3 movieListBinding3 = (MovieListBinding3) recyclerScreenBinding;
        movieListBinding3.emptyVisible = Boolean.valueOf(visible);
        // Same pattern as setLoadingVisible, using a different dirty bit and property id.
        synchronized (movieListBinding3) {
            movieListBinding3.dirtyFlags |= 8L;
        }

        movieListBinding3.notifyPropertyChanged(66);
        movieListBinding3.l();
    }


    public final void updateMovieList() {
        MovieListViewModel vm = getListViewModel();
        Locale locale = qs.c_2.i(this);

        Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
        List list = vm.itemBuilder.buildItems(vm.filters, vm.gridType, vm.adsEnabled, vm.title, vm.filterState, locale);

        // Items are rebuilt on every call from the view model's current filters, grid type, title
        // and locale.
        getAdapter().b(list);
        // An empty built list keeps the loading indicator on, and a non-empty one hides it.
        setLoadingVisible(list.isEmpty());
        // Animates the layout change that the new list produces.
        TransitionManager.beginDelayedTransition(((RecyclerScreenBinding) getBinding()).recyclerView);
    }

    @Override
    public final void scrollToTop() {
        ((RecyclerScreenBinding) getBinding()).recyclerView.k0(INITIAL_POSITION);
    }

    @Override
    public final void onDestroyView() {
        // The first type 4 item is located while the view still exists, so its holder can still be
        // reached.
        ListFilter itemBuilder = getListViewModel().itemBuilder;
        // Position of the first list item of type 4, or -1 if there is none
        int adsPosition = -1;
        if (itemBuilder.filteredList != null) {
            Iterator iterator = itemBuilder.getFilteredList().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                if (((MovieListItem) iterator.next()).getType() == 4) {
                    adsPosition = i;
                    break;
                }
                i++;
            }
        }

        // Only the first type 4 item's holder is released. A null holder, or one of another type,
        // is skipped.
        if (adsPosition != -1) {
            RecyclerView.ViewHolder itemAt = ((RecyclerScreenBinding) getBinding()).recyclerView.G(adsPosition);
            if (itemAt != null && itemAt instanceof ContentViewHolder) {
                ht.b_2 callbackHolder = ((ContentViewHolder) itemAt).callback;
                if (callbackHolder != null) {
                    callbackHolder.c.destroy();
                }
            }
        }

        // super runs last so that the binding and recycler view are still available above.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupObservers();
        // Throws if the fragment is not attached, before any view setup begins.
        requireContext();
        // The span count comes from the view model's grid type, so one base class can serve grids
        // of different widths.
        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getListViewModel().gridType.spanCount);
        gridLayoutManager2.K = spanSizeLookup;
        this.gridLayoutManager = gridLayoutManager2;
        ((RecyclerScreenBinding) getBinding()).recyclerView.setLayoutManager(gridLayoutManager2);
        ((RecyclerScreenBinding) getBinding()).recyclerView.setAdapter(this.getAdapter());
        ((RecyclerScreenBinding) getBinding()).recyclerView.setItemAnimator(null);
        h0 movieListHandler = getListViewModel().actions;
        MovieStatus movieStatus = getMovieStatus();
        Locale locale = qs.c_2.i(this);
        Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
        // The load request is sent first and the status event second, both on the same actions
        // channel.
        movieListHandler.h(new LoadMoviesEvent(movieStatus, locale));
        getListViewModel().actions.h(new MovieStatusEvent(this.getMovieStatus()));
    }
}
