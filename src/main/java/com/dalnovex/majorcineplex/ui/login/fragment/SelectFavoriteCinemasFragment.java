/*
 * Lets a newly registered user pick favourite cinemas from a sectioned cinema list and a name
 * search, both fed by the MembershipViewModel. On creation the fragment checks whether GPS is
 * enabled: if it is, the location-permission flow runs, and if not, cinema markers load without
 * it. Each toggle updates selectedCinemas and launches an add or remove job on the IO dispatcher
 * in the view model's scope, so the job is not cancelled with the view. The two activity result
 * launchers are registered in the constructor and send settings and permission results to
 * CinemaResultCallback.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.ui.cinema.CinemaMultiTypeAdapter;
import app.ui.cinema.CinemaSearchAdapter;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import cinemajobs.AddFavoriteCinemaJob;
import app.cinema.CinemaMarkerLoader;
import cinemajobs.RemoveFavoriteCinemaJob;

import com.dalnovex.majorcineplex.R;

import app.common2.AppUtils;
import common.FragmentDataHelper;

import contracts.PermissionContract;
import contracts.SettingsContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.databinding.ProfileFormBinding;

import kotlin.LazyKt;

import app.cinema.favorites.CinemaResultCallback;
import app.cinema.favorites.FavoriteCinemaClickListener;
import app.cinema.favorites.FavoriteCinemasStateHandler;
import app.cinema.favorites.SelectFavoriteCinemasActionLambda;

import observing.ObserverLambda;

import kotlinx.coroutines.CoroutineScope;

import signin.SignInParams;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import app.cinemas.FavouriteFlagSync;
import app.cinema.CinemaNameSearchJob;
import app.cinema.MembershipViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelectFavoriteCinemasFragment extends BaseFragment {
    public final Lazy cinemaListAdapterLazy;
    public final Lazy cityListAdapterLazy;
    public final int destinationId;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created. Its result goes to CinemaResultCallback with index 1.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final String screenName;
    /**
     * Cinemas toggled on, in toggle order. A toggle-off removes the first entry that is equal to
     * the item.
     */
    public final ArrayList selectedCinemas;
    /**
     * Settings launcher. Its result goes to CinemaResultCallback with index 0.
     */
    public final ActivityResultLauncher settingsLauncher;
    public final Lazy viewModelLazy;

    public SelectFavoriteCinemasFragment() {
        super(R.layout.fragment_select_favorite_cinemas);
        this.destinationId = R.id.selectFavoriteCinemaFragment;
        this.screenName = "Onboard Favorite Cinemas";
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 29), 26));
        this.cinemaListAdapterLazy = LazyKt.lazy(new SelectFavoriteCinemasActionLambda(this, 2));
        this.cityListAdapterLazy = LazyKt.lazy(new SelectFavoriteCinemasActionLambda(this, 7));
        this.selectedCinemas = new ArrayList<>();
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new SettingsContract(), new CinemaResultCallback(this, 0));
        this.settingsLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new PermissionContract(0), new CinemaResultCallback(this, 1));
        this.permissionLauncher = registerForActivityResult2;
    }

    /**
     * Static entry point for the list's toggle callback. When selected is true, the item is added
     * and AddFavoriteCinemaJob starts for its cinemaId. Otherwise the item is removed and
     * RemoveFavoriteCinemaJob starts. Toggling the same cinema on twice adds it to the list twice
     * and launches two add jobs.
     */
    public static final void onCinemaToggled(SelectFavoriteCinemasFragment selectFavoriteCinemasFragment, SignInParams cinemaItem, boolean selected) {
        ArrayList arrayList = selectFavoriteCinemasFragment.selectedCinemas;
        if (selected) {
            arrayList.add(cinemaItem);
            MembershipViewModel viewModel = selectFavoriteCinemasFragment.getViewModel();
            String cinemaId = cinemaItem.cinemaId;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddFavoriteCinemaJob(viewModel, cinemaId, null));
        } else {
            arrayList.remove(cinemaItem);
            MembershipViewModel viewModel = selectFavoriteCinemasFragment.getViewModel();
            String cinemaId = cinemaItem.cinemaId;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveFavoriteCinemaJob(viewModel, cinemaId, null));
        }
    }

    /**
     * The job receives only the view model, so the search text is stored on it first. The result
     * list is made visible at once, before any results arrive.
     */
    public final void applySearch(String str) {
        MembershipViewModel viewModel = getViewModel();
        viewModel.searchText = str;
        MembershipViewModel searchViewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(searchViewModel);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CinemaNameSearchJob(searchViewModel));
        ((ProfileFormBinding) getBinding()).itemList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        // With GPS on, the permission flow decides what loads next. With it off, markers load
        // straight away in the view model's scope, before any view exists.
        if (AppUtils.isGpsEnabled(context)) {
            requestLocationPermission();
        } else {
            MembershipViewModel viewModel = getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CinemaMarkerLoader(viewModel, null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ListState listState = getViewModel().getState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and registered again on the next onViewCreated.
        listState.observe(viewLifecycleOwner, new ObserverLambda(21, new FavoriteCinemasStateHandler(this, 0)));
        LiveData pendingMemberIds = getViewModel().searchResults;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        pendingMemberIds.observe(viewLifecycleOwner1, new ObserverLambda(21, new FavoriteCinemasStateHandler(this, 1)));
        ((ProfileFormBinding) getBinding()).leadingIcon.setOnClickListener(new FavoriteCinemaClickListener(this, 0));
        // The search row's line (titleText, shown while not searching) opens the search, as the back icon closes it.
        ((ProfileFormBinding) getBinding()).titleText.setOnClickListener(new FavoriteCinemaClickListener(this, 0));
        ((ProfileFormBinding) getBinding()).trailingIcon.setOnClickListener(new FavoriteCinemaClickListener(this, 1));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentDataHelper.observe(this, viewLifecycleOwner2, new SelectFavoriteCinemasActionLambda(this, 5));
        ((ProfileFormBinding) getBinding()).submitButton.setOnClickListener(new FavoriteCinemaClickListener(this, 2));
        ((ProfileFormBinding) getBinding()).helpIcon.setOnClickListener(new FavoriteCinemaClickListener(this, 3));
        // The Skip line (tvFavSkip, bound as errorText) skips as the skip icon does.
        ((ProfileFormBinding) getBinding()).errorText.setOnClickListener(new FavoriteCinemaClickListener(this, 3));
        ((ProfileFormBinding) getBinding()).suggestionList.setAdapter((CinemaMultiTypeAdapter) this.cinemaListAdapterLazy.getValue());
        ((ProfileFormBinding) getBinding()).itemList.setAdapter((CinemaSearchAdapter) this.cityListAdapterLazy.getValue());
    }

    /**
     * Handles three outcomes. An already granted permission (0 is PERMISSION_GRANTED) runs the
     * granted action at once. A rationale case runs the rationale action. Otherwise the system
     * prompt is launched, and its answer arrives in the permission launcher's callback.
     */
    public final void requestLocationPermission() {
        SelectFavoriteCinemasActionLambda onGranted = new SelectFavoriteCinemasActionLambda(this, 0);
        SelectFavoriteCinemasActionLambda onRationale = new SelectFavoriteCinemasActionLambda(this, 1);
        ActivityResultLauncher resultLauncher = this.permissionLauncher;
        Activity activity = requireActivity();
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            onGranted.invoke();
        } else if (activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            onRationale.invoke();
        } else {
            resultLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    @Override
    public final MembershipViewModel getViewModel() {
        return (MembershipViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final Bundle getScreenParams() {
        Bundle bundle = super.getScreenParams();
        // Counted as step 2 of onboarding in the screen parameters.
        bundle.putInt("onboarding_step", 2);
        return bundle;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }

    /** The screen's view model, by the name the search listeners give it. */
    public final MembershipViewModel getCinemaListViewModel() {
        return getViewModel();
    }

    /** Searches the cinemas by name: the text search of applySearch. */
    public final void searchCinema(String query) {
        applySearch(query);
    }

    /** The adapter of the cinema list (suggestionList), with its sections. */
    public final CinemaMultiTypeAdapter getCinemaAdapter() {
        return (CinemaMultiTypeAdapter) this.cinemaListAdapterLazy.getValue();
    }

    /** The adapter of the search result list (itemList); it takes the rows the search posts. */
    public final ListAdapter getCityListAdapter() {
        return (CinemaSearchAdapter) this.cityListAdapterLazy.getValue();
    }

    /**
     * Returns the base fragment's analytics instance for callers outside this class.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        return getAnalytics();
    }

    /**
     * Called once the location settings allow a request: asks for the location permission if it
     * is not granted yet, and loads the location when it is.
     */
    public final void checkLocationPermission() {
        requestLocationPermission();
    }
}
