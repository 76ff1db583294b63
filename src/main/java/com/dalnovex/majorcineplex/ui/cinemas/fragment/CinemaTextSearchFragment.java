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
import app.cinema.ui.CinemaTextSearchFragmentCompanion;
import app.cinema.ui.CinemaTextSearchStateHandler;

import com.dalnovex.majorcineplex.R;
import com.norreren.kits.map.model.LatLng;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import app.cinemas.CinemaTextSearchViewModel;
import app.cinemas.NearbyCinemasJob;

import app.ui.dialog.DefaultDispatcherProvider;

import go.SingleEventLiveData;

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

import app.ui.cinema.CinemaTextSearchAdapter;

import observers.FunctionObserver;
import androidx.core.os.BundleCompat;
import kotlinx.coroutines.Dispatchers;


/**
 * Text search for cinemas. Results arrive through the view model's LiveData, and nearby cinemas
 * are loaded each time the view is created.
 */
public final class CinemaTextSearchFragment extends BaseFragment {

    public static final CinemaTextSearchFragmentCompanion Companion = new CinemaTextSearchFragmentCompanion();
    public final int destinationId;

    public final Lazy adapterLazy;

    public final Lazy searchValueLazy;
    public final double radius;

    public final Lazy recentValueLazy;

    public final Lazy viewModelLazy;

    public CinemaTextSearchFragment() {
        super(R.layout.fragment_cinema_text_search);
        this.destinationId = R.id.cinemaTextSearchFragment;
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(this, 14);
        // With LazyThreadSafetyMode.NONE the view model is created on the first getViewModel()
        // call and must only be reached from the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, ownerProvider, 11));
        this.adapterLazy = LazyKt.lazy(new CinemaSearchValueProvider(this, 1));
        this.searchValueLazy = LazyKt.lazy(new CinemaSearchValueProvider(this, 0));
        this.recentValueLazy = LazyKt.lazy(new CinemaSearchValueProvider(this, 2));
        this.radius = 0.33d;
    }

    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }

    @Override
    public final CinemaTextSearchViewModel getViewModel() {
        return (CinemaTextSearchViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        DropdownBinding binding = (DropdownBinding)getBinding();
        CinemaTextSearchViewModel viewModel = getViewModel();
        AutoCompleteSearchBinding bindingImpl = (AutoCompleteSearchBinding)binding;
        // The binding gets the view model before the root is returned. The dirty flag and the
        // property notice make it rebind, so the layout picks up the new model.
        bindingImpl.dropdownState = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(184);
        bindingImpl.requestRebind();
        View root = ((DropdownBinding)getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        closeMainActivity();
        SingleEventLiveData cinemaSelectedEvent = getViewModel().cinemaSelectedEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // All observers use the view lifecycle owner, so they go away with the view and are not
        // added twice when the view is recreated.
        cinemaSelectedEvent.observe(viewLifecycleOwner, new FunctionObserver(8, new CinemaTextSearchStateHandler(this, 0)));
        SingleEventLiveData messageEvent = getViewModel().messageEvent;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        messageEvent.observe(viewLifecycleOwner1, new FunctionObserver(8, new CinemaTextSearchStateHandler(this, 1)));
        LiveData searchResult = getViewModel().searchResult;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        searchResult.observe(viewLifecycleOwner2, new FunctionObserver(8, new CinemaTextSearchStateHandler(this, 2)));
        ListState listState = getViewModel().state;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        listState.observe(viewLifecycleOwner3, new FunctionObserver(8, new CinemaTextSearchStateHandler(this, 3)));
        DropdownBinding binding = (DropdownBinding)getBinding();
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter((CinemaTextSearchAdapter)this.adapterLazy.getValue());
        // With no item animator, result changes appear without change animations.
        recyclerView.setItemAnimator(null);
        CinemaTextSearchViewModel viewModel = getViewModel();
        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ((DefaultDispatcherProvider)viewModel.dispatcherProvider).getClass();
        // Started in the view model scope, so it is not cancelled with the view, and it runs again
        // on every onViewCreated.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NearbyCinemasJob(viewModel, null));
        CinemaTextSearchViewModel viewModel1 = getViewModel();
        Bundle arguments = getArguments();
        // Null when the fragment has no arguments.
        viewModel1.location = arguments != null ? (LatLng)BundleCompat.getParcelable(arguments, "ARG_CURRENT_LOCATION", LatLng.class) : null;
    }
}
