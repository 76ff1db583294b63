/*
 * Shows movies of one status as a grid, using a list view model and a status that each subclass
 * supplies. onViewCreated registers the layout and content observers and builds a
 * GridLayoutManager from the view model's span count and the shared span lookup. It then attaches
 * the lazily built adapter and posts a load event and a status event to the view model's actions.
 * updateMovieList runs the view model's filter over its current data and submits the result to the
 * adapter. onDestroyView releases the content callback of the first item of type 4 before the base
 * class tears the view down.
 */
package app.movies.ui;

import app.model.role.MoviesListAdapter;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.fragment.BaseFragment;

import app.mgen.ui.KindedCallback;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieListBinding3;
import app.databinding.RecyclerScreenBinding;
import app.base.fragment.BaseViewModel;
import movielist.MoviesSharedViewModel;

import events.LoadMoviesEvent;
import events.MovieStatusEvent;

import app.filter.ListFilter;

import app.model.filters.MovieFilterListener;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import movie.MovieStatus;

import app.ui.movielist.MovieListViewModel;

import app.coupons.FragmentArgumentProvider;

import scroll.ScrollableScreen;

import app.viewholder.ContentViewHolder;
import app.common2.BackNavigator;
import content.ContentCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;

public abstract class BrowseMovieFragment extends BaseFragment implements ScrollableScreen {
    /**
     * Adapter position that scrollToTop jumps to.
     */
    public static final int INITIAL_POSITION = 0;
    /**
     * Built once per fragment in the constructor and handed to every GridLayoutManager that
     * onViewCreated creates, so each new view reuses the same lookup.
     */
    public final MovieSpanSizeLookup spanSizeLookup;
    public GridLayoutManager gridLayoutManager;

    public final MoviesListAdapter getAdapter() { return (MoviesListAdapter) adapter$delegate.getValue(); }
    /**
     * Filled by FragmentArgumentProvider 19 on the first getAdapter call; later calls return that
     * same adapter across view recreations.
     */
    public final Lazy adapter$delegate;

    /**
     * Subclasses return a fixed status; onViewCreated sends it in both the LoadMoviesEvent and the
     * MovieStatusEvent.
     */
    public abstract MovieStatus getMovieStatus();
    public abstract MovieListViewModel getListViewModel();

    public MovieFilterListener clickListener;

    public BrowseMovieFragment() {
        super(R.layout.fragment_browse_movie);
        this.adapter$delegate = LazyKt.lazy(new FragmentArgumentProvider(this, 19));
        this.spanSizeLookup = new MovieSpanSizeLookup(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return getListViewModel();
    }

    /**
     * Both observers use the view lifecycle, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated; an override must call super to keep them.
     */
    public void setupObservers() {
        // The grid layout the tab picks, then the list's own content states.
        MoviesSharedViewModel.of(this).gridType.observe(
                getViewLifecycleOwner(),
                new KindedCallback(14, new MovieListHandler(this, 0))
        );
        getListViewModel().state.observe(
                getViewLifecycleOwner(),
                new KindedCallback(14, new MovieListHandler(this, 1))
        );
    }

    public final void setLoadingVisible(boolean visible) {
        MovieListBinding3 movieListBinding3 = (MovieListBinding3) getBinding();
        // The binding field is set first, then its dirty bit is raised under the binding's own
        // lock, and executePendingBindings applies the change at once instead of on the next
        // frame.
        movieListBinding3.mIsLoading = Boolean.valueOf(visible);
        synchronized (movieListBinding3) {
            movieListBinding3.mDirtyFlags |= 4L;
        }
        movieListBinding3.notifyPropertyChanged(155);
        movieListBinding3.executePendingBindings();
    }

    public final void setEmptyVisible(boolean visible) {
        MovieListBinding3 movieListBinding3 = (MovieListBinding3) getBinding();
        // Same sequence as setLoadingVisible, but it drives mIsEnabled through dirty bit 8.
        movieListBinding3.mIsEnabled = Boolean.valueOf(visible);
        synchronized (movieListBinding3) {
            movieListBinding3.mDirtyFlags |= 8L;
        }
        movieListBinding3.notifyPropertyChanged(66);
        movieListBinding3.executePendingBindings();
    }


    public final void updateMovieList() {
        MovieListViewModel vm = getListViewModel();
        // The locale is passed into the filter, so the item list is rebuilt for the fragment's
        // current locale on every call.
        Locale locale = BackNavigator.getLocale(this);

        Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
        // The view model's filters, grid type, ads flag, title, movie data and the locale all feed
        // one item list; the adapter shows only what this call returns.
        List list = vm.itemBuilder.filter(vm.filters, vm.gridType, vm.adsEnabled, vm.title, vm.movies, locale);

        getAdapter().submitList(list);
        // The loading flag follows the size of the result: an empty list sets it true, and any
        // item clears it.
        setLoadingVisible(list.isEmpty());
        // Animates the layout change that the submitted list causes in the RecyclerView.
        TransitionManager.beginDelayedTransition(((RecyclerScreenBinding) getBinding()).recyclerView);
    }

    @Override
    public final void scrollToTop() {
        ((RecyclerScreenBinding) getBinding()).recyclerView.scrollToPosition(INITIAL_POSITION);
    }

    @Override
    public final void onDestroyView() {
        // The scan below assumes the filtered list's index equals the adapter position. For
        // example, with item types [1, 1, 4, 4], adsPosition becomes 2 and only that holder is
        // handled.
        ListFilter itemBuilder = getListViewModel().itemBuilder;
        // Position of the first list item of type 4, or -1 if there is none
        int adsPosition = -1;
        // The raw field is checked first, so a null filtered list leaves adsPosition at -1 and
        // skips the cleanup.
        if (itemBuilder.filteredList != null) {
            Iterator iterator = itemBuilder.getFilteredList().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                if (((MovieListModel) iterator.next()).getType() == 4) {
                    adsPosition = i;
                    break;
                }
                i++;
            }
        }

        if (adsPosition != -1) {
            // Returns null when that position is not currently laid out, for example after
            // scrolling it off screen; then nothing is destroyed here.
            RecyclerView.ViewHolder itemAt = ((RecyclerScreenBinding) getBinding()).recyclerView.findViewHolderForAdapterPosition(adsPosition);
            if (itemAt != null && itemAt instanceof ContentViewHolder) {
                ContentCallback callbackHolder = ((ContentViewHolder) itemAt).callback;
                if (callbackHolder != null) {
                    callbackHolder.c.destroy();
                }
            }
        }

        // Runs last so the binding and RecyclerView are still reachable during the cleanup above.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first, so the binding exists before the observers and the
        // RecyclerView setup use it.
        super.onViewCreated(view, bundle);
        setupObservers();
        requireContext();
        // The span count is read once, when the manager is built.
        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(requireContext(), getListViewModel().gridType.spanCount);
        gridLayoutManager2.setSpanSizeLookup(spanSizeLookup);
        // Kept in a field so other code in the fragment can reach the manager that is currently
        // attached.
        this.gridLayoutManager = gridLayoutManager2;
        ((RecyclerScreenBinding) getBinding()).recyclerView.setLayoutManager(gridLayoutManager2);
        ((RecyclerScreenBinding) getBinding()).recyclerView.setAdapter(this.getAdapter());
        ((RecyclerScreenBinding) getBinding()).recyclerView.setItemAnimator(null);
        MutableLiveData actions = getListViewModel().actions;
        MovieStatus movieStatus = getMovieStatus();
        Locale locale = BackNavigator.getLocale(this);
        Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
        // Two events go out in order. setValue delivers each one at once to active observers, and
        // an observer that becomes active later sees only the last value, the MovieStatusEvent.
        actions.setValue(new LoadMoviesEvent(movieStatus, locale));
        getListViewModel().actions.setValue(new MovieStatusEvent(this.getMovieStatus()));
    }
}
