/*
 * Shows a vertical list of cinemas for the page that analytics labels "Recents", structured like
 * FavouriteCinemaFragment but with a section list binding. The view model and adapter are lazy.
 * onViewCreated attaches the adapter, observes listState tied to the view lifecycle, posts
 * ResetQuery and creates a page-viewed event from the shared tracker.
 */
package app.cinema.ui;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;

import java.util.Objects;

import app.ui.cinema.CinemaListAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.databinding.SectionListBinding;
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
import app.cinemas.CinemaSearchUseCase;
import kotlin.LazyKt;

public final class RecentCinemaFragment extends BaseFragment implements ScrollTarget {
    public static final int $stable;
    public final Lazy viewModel;
    public final Lazy adapter;

    static {
        $stable = 0;
    }

    public RecentCinemaFragment(CinemaListener cinemaListener) {
        super(R.layout.fragment_recent_cinema);
        Intrinsics.checkNotNullParameter(cinemaListener, "listener");
        // NONE mode means no synchronisation, so the lazy view model should only be touched from
        // one thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, (FragmentActivityProvider) new FragmentActivityProvider(this, 16), 13));
        // Mode 1 is passed here, against 0 in FavouriteCinemaFragment; the listener reaches the
        // adapter only.
        this.adapter = LazyKt.lazy(new CinemaAdapterProvider(cinemaListener, 1));
    }

    @Override // base.BaseFragment
    public final BaseViewModel getViewModel() {
        // The result is the same lazily created instance that onViewCreated uses.
        return (CinemaSearchUseCase) this.viewModel.getValue();
    }

    @Override // scroll.ScrollTarget
    public final void scrollToTop() {
        ((SectionListBinding) getBinding()).list.scrollToPosition(0);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((SectionListBinding) getBinding()).list.setAdapter((CinemaListAdapter) this.adapter.getValue());
        ((CinemaSearchUseCase) this.viewModel.getValue()).listState.observe(getViewLifecycleOwner(), new FunctionObserver(10, new CinemaPageStateHandler(this, 24)));
        ((CinemaSearchUseCase) this.viewModel.getValue()).actions.setValue(ResetQuery.INSTANCE);
        AnalyticsTracker sharedViewModel = getSharedViewModel();
        // A missing shared tracker throws here, before the event is created.
        Objects.requireNonNull(sharedViewModel);
        new CinemasPageViewedEvent(sharedViewModel, "Recents", null);
    }
}
