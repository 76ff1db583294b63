/*
 * Shows a grid of cinemas for the page that analytics labels "Favourites". The view model and the
 * list adapter are created lazily on first use. onViewCreated then sets the adapter on the grid,
 * observes listState for the view's lifetime, posts ResetQuery to the view model's actions and
 * creates a page-viewed event with the shared tracker.
 */
package app.cinema.ui;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;

import java.util.Objects;

import app.ui.cinema.CinemaListAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.databinding.GridBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import listeners.CinemaListener;
import observers.FunctionObserver;
import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;
import app.query.ResetQuery;
import scroll.ScrollTarget;
import app.analytics.AnalyticsTracker;
import app.analytics.CinemasPageViewedEvent;
import app.cinemas.CinemaFilterUseCase;
import kotlin.LazyKt;

public final class FavouriteCinemaFragment extends BaseFragment implements ScrollTarget {
    public static final int $stable;
    public final Lazy viewModel;
    public final Lazy adapter;

    static {
        $stable = 0;
    }

    public FavouriteCinemaFragment(CinemaListener cinemaListener) {
        super(R.layout.fragment_favourite_cinema);
        Intrinsics.checkNotNullParameter(cinemaListener, "listener");
        // LazyThreadSafetyMode.NONE skips locking, so this view model must be read from one thread
        // only, as fragment callbacks are.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, (FragmentActivityProvider) new FragmentActivityProvider(this, 15), 12));
        // The listener goes only to the adapter provider, which gets mode 0 here where
        // RecentCinemaFragment passes 1.
        this.adapter = LazyKt.lazy(new CinemaAdapterProvider(cinemaListener, 0));
    }

    @Override // base.BaseFragment
    public final BaseViewModel getViewModel() {
        // getViewModel and onViewCreated read the same Lazy, so both see one view model instance.
        return (CinemaFilterUseCase) this.viewModel.getValue();
    }

    @Override // scroll.ScrollTarget
    public final void scrollToTop() {
        ((GridBinding) getBinding()).rvGridList.scrollToPosition(0);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((GridBinding) getBinding()).rvGridList.setAdapter((CinemaListAdapter) this.adapter.getValue());
        ((CinemaFilterUseCase) this.viewModel.getValue()).listState.observe(getViewLifecycleOwner(), new FunctionObserver(9, new CinemaPageStateHandler(this, 23)));
        ((CinemaFilterUseCase) this.viewModel.getValue()).actions.setValue(ResetQuery.INSTANCE);
        AnalyticsTracker sharedViewModel = getSharedViewModel();
        // requireNonNull throws if the shared tracker is missing, before the event is created.
        Objects.requireNonNull(sharedViewModel);
        new CinemasPageViewedEvent(sharedViewModel, "Favourites", null);
    }
}
