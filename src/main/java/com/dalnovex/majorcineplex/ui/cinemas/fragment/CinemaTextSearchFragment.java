/*
 * Runs a cinema text search screen on CinemaViewModel2. The view model is put into the
 * data-binding layout as its dropdown state, and four view model streams (cinema list event,
 * force-collapse event, filter state, status) are observed with CinemaSearchCallback handlers 0 to
 * 3. Results show in a vertical RecyclerView using a lazily made CinemaSearchAdapter. After this
 * wiring, nearby cinemas are loaded and the ARG_CURRENT_LOCATION argument is handed to the view
 * model. The public getters give other code the same view model, adapter, padding, dropdown ratio
 * and analytics service.
 */
package com.dalnovex.majorcineplex.ui.cinemas.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cinema.ui.CinemaSearchValueProvider;
import app.cinema.ui.CinemaSearchCallback;
import app.common2.BackNavigator;

import com.dalnovex.majorcineplex.R;
import com.norreren.kits.map.model.LatLng;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import app.cinemas.CinemaViewModel2;
import analytics.AnalyticsService;



import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import accountmanagement.FragmentActivityProvider;
import accountmanagement.CouponViewModelLazy;

import app.databinding.AutoCompleteSearchBinding;
import app.databinding.DropdownBinding;

import app.ui.cinema.CinemaSearchAdapter;

import observers.FunctionObserver;
import androidx.core.os.BundleCompat;
import kotlinx.coroutines.Dispatchers;
import app.cinemas.NearbyCinemasJob;
import go.SingleEventLiveData;
import accountmanagement.ViewModelLazyInitializer;
import app.ui.cinema.CinemaTextSearchAdapter;


public final class CinemaTextSearchFragment extends BaseFragment {

    /**
     * Exposed by getDestinationId as this screen's navigation id.
     */
    public final int destinationId;

    /**
     * Default lazy mode builds the adapter once per fragment, so onViewCreated and
     * getSearchAdapter share it, across view recreations too.
     */
    public final Lazy adapterLazy;

    /**
     * filterKey below points at this same Lazy, so both give one value computed once.
     */
    public final Lazy searchValueLazy;
    /** The key searches are filed under: the screen label (searchValueLazy). */
    public final Lazy filterKey;
    /**
     * Fixed at 0.33 and returned unchanged by getDropDownHeightRatio.
     */
    public final double radius;

    /**
     * Its value must be a Number; getDefaultPadding truncates it to an int.
     */
    public final Lazy recentValueLazy;

    /**
     * NONE mode takes no lock on first access, so the first getViewModel call must not race
     * between threads.
     */
    public final Lazy viewModelLazy;

    public CinemaTextSearchFragment() {
        super(R.layout.fragment_cinema_text_search);
        this.destinationId = R.id.cinemaTextSearchFragment;
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(this, 14);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, ownerProvider, 11));
        this.adapterLazy = LazyKt.lazy(new CinemaSearchValueProvider(this, 1));
        this.searchValueLazy = LazyKt.lazy(new CinemaSearchValueProvider(this, 0));
        this.filterKey = this.searchValueLazy;
        this.recentValueLazy = LazyKt.lazy(new CinemaSearchValueProvider(this, 2));
        this.radius = 0.33d;
    }

    public final int getDestinationId() {
        return this.destinationId;
    }

    @Override
    public final CinemaViewModel2 getViewModel() {
        return (CinemaViewModel2)this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getBinding below relies on super having created the binding; the view super returns is
        // not used, and the root is taken from the binding instead.
        super.onCreateView(inflater, container, savedInstanceState);
        DropdownBinding binding = (DropdownBinding)getBinding();
        CinemaViewModel2 viewModel = getViewModel();
        // The cast throws ClassCastException unless the binding is an AutoCompleteSearchBinding;
        // invalidateAll then re-evaluates every binding expression so the new dropdown state
        // shows.
        AutoCompleteSearchBinding bindingImpl = (AutoCompleteSearchBinding)binding;
        bindingImpl.mDropdownState = viewModel;
        bindingImpl.invalidateAll();
        View root = ((DropdownBinding)getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        closeMainActivity();
        ListState cinemaSelectedEvent = getViewModel().getCinemaListEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // All four observers use the view lifecycle owner, so they stop with the view and are
        // added again on the next onViewCreated.
        cinemaSelectedEvent.observe(viewLifecycleOwner, new FunctionObserver(8, new CinemaSearchCallback(this, 0)));
        ListState messageEvent = getViewModel().getForceToCollapseEvent();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        messageEvent.observe(viewLifecycleOwner1, new FunctionObserver(8, new CinemaSearchCallback(this, 1)));
        LiveData searchResult = getViewModel().getCinemaFilterState();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        searchResult.observe(viewLifecycleOwner2, new FunctionObserver(8, new CinemaSearchCallback(this, 2)));
        LiveData listState = getViewModel().getStatusData();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        listState.observe(viewLifecycleOwner3, new FunctionObserver(8, new CinemaSearchCallback(this, 3)));
        DropdownBinding binding = (DropdownBinding)getBinding();
        // The result is not kept; the call throws IllegalStateException if the fragment is not
        // attached.
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = binding.rvDropdown;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter((CinemaSearchAdapter)this.adapterLazy.getValue());
        // With no item animator, list changes redraw at once without change animations.
        recyclerView.setItemAnimator(null);
        // The load starts before the location argument is passed to the view model on the next
        // lines.
        getViewModel().loadNearbyCinemas();
        CinemaViewModel2 viewModel1 = getViewModel();
        Bundle arguments = getArguments();
        // No arguments, or no LatLng under the key, gives null; BundleCompat reads the parcelable
        // the same way on old and new API levels.
        viewModel1.setCurrentLocation(arguments != null ? (LatLng)BundleCompat.getParcelable(arguments, "ARG_CURRENT_LOCATION", LatLng.class) : null);
    }

    /** Searches run through the view model. */
    public final CinemaViewModel2 getSearchController() {
        return getViewModel();
    }

    public final CinemaSearchAdapter getSearchAdapter() {
        return (CinemaSearchAdapter) this.adapterLazy.getValue();
    }

    public final int getDefaultPadding() {
        // Read from recentValueLazy, which is computed on the first call.
        return ((Number) this.recentValueLazy.getValue()).intValue();
    }

    /**
     * The share of the screen height the suggestion dropdown may take.
     */
    public final double getDropDownHeightRatio() {
        return this.radius;
    }

    public final AnalyticsService getAnalyticsService() {
        // The ticket repository serves as the analytics service.
        return getTicketRepository();
    }

    public final void hideKeyboard() {
        BackNavigator.hideKeyboard(this);
    }
}
