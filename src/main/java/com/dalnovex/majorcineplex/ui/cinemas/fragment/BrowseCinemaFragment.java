/*
 * Shows cinema lists in a ViewPager2 whose pages are tied to a TabLayout, and turns a chosen
 * cinema into a navigation to the RendaBex destination carrying its id, name, brand, section and
 * category. On create it sets a lazily built fragment factory on the child manager. It then either
 * runs the fine-location permission flow when GPS is on, or posts RequestLocationPermissionEvent
 * to the view model's actions. onViewCreated builds a new pager adapter for each view, attaches
 * the tabs, selects the lazily computed initial tab, adds tab and page listeners, and observes the
 * view model state and the back stack entry's key_scroll_top value. On destroy the view model's
 * filter is replaced with a new CinemaFilter.
 */
package com.dalnovex.majorcineplex.ui.cinemas.fragment;

import app.cinema.ui.CinemaPageChangeCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.config.ServiceProviderLambda;

import app.query.RequestLocationPermissionEvent;

import app.cinema.ui.BrowseCinemaCallback;
import app.cinema.ui.BrowseCinemaFragmentCompanion;
import app.cinema.ui.CinemaPagerAdapter;
import app.cinema.ui.BrowseCinemaStateHandler;
import app.cinema.ui.BrowseCinemaTabAction;
import app.cinema.ui.FavouriteCinemaFragment;
import app.cinema.ui.FetchCinemaMessageJob;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter;

import app.analytics.AnalyticsTracker;

import app.list.model.CinemaEventModel;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import app.cinemas.CinemaViewModel3;

import app.cinema.ui.CinemaTabSelectedListener;

import navigation.NavigationHelper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import accountmanagement.FragmentActivityProvider;
import accountmanagement.ViewModelLazyInitializer;

import app.common2.AppUtils;
import app.common2.BackNavigator;

import cinemas.BrowseCinemaFragmentFactory;

import app.databinding.HomeTabsBinding;

import app.cinema.ui.CinemaMapButtonListener;

import observers.ObserverAdapter;

import listeners.CinemaListener;

/**
 * Cinema browsing screen: a ViewPager2 of cinema lists under a TabLayout. In navigateToRendaBex,
 * tab 0 maps to all cinemas, 1 to favourites and 2 to recents.
 */
public final class BrowseCinemaFragment extends BaseFragment implements CinemaListener {

    public static final BrowseCinemaFragmentCompanion Companion = new BrowseCinemaFragmentCompanion();

    /**
     * Results go to BrowseCinemaCallback with selector 1; it is registered in the constructor
     * because activity result registration has to happen before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Set in onViewCreated, so each new view gets a new adapter; reading it before then hits the
     * uninitialized-property check there.
     */
    public CinemaPagerAdapter cinemaAdapter;
    /**
     * Passed to NavigationHelper.navigate as the current destination and exposed by
     * getDestinationId.
     */
    public final int destinationId;

    /**
     * Takes one permission string; the granted or denied result goes to BrowseCinemaCallback with
     * selector 2, and requestLocationPermission launches it.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Returned by getScreenName as this screen's name.
     */
    public final String tabTitle;

    public final Lazy fragmentFactoryLazy;

    /**
     * Computed once per fragment instance and read three times in onViewCreated: to pick the tab,
     * to set the pager page, and to decide whether the favourites content replaces the tabs (value
     * 1).
     */
    public final Lazy initialTabLazy;

    public final Lazy adapterLazy;

    /**
     * LazyThreadSafetyMode.NONE takes no lock on first access, so the first getViewModel call must
     * not race between threads.
     */
    public final Lazy viewModelLazy;

    public BrowseCinemaFragment() {
        super(R.layout.fragment_browse_cinema);
        this.destinationId = R.id.browseCinemaFragment;
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(this, 8);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, ownerProvider, 8));
        this.tabTitle = "Cinemas Tab";
        this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 9));
        this.initialTabLazy = LazyKt.lazy(new BrowseCinemaTabAction(this, 3));
        ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BrowseCinemaCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(activityLauncher, "registerForActivityResult(...)");
        this.activityLauncher = activityLauncher;
        ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new BrowseCinemaCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(permissionLauncher, "registerForActivityResult(...)");
        this.permissionLauncher = permissionLauncher;
        this.fragmentFactoryLazy = LazyKt.lazy(new BrowseCinemaTabAction(this, 1));
    }

    /**
     * Runs the granted path straight away when ACCESS_FINE_LOCATION is already held, launches the
     * system request when no rationale is needed, and does nothing at all when the system says a
     * rationale should be shown.
     */
    public final void requestLocationPermission() {
        BrowseCinemaTabAction onPermissionGranted = new BrowseCinemaTabAction(this, 0);
        ActivityResultLauncher<String> resultLauncher = this.permissionLauncher;
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        Activity activity = this.requireActivity();
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            onPermissionGranted.invoke();
        } else if (!activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            resultLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    @Override
    public final CinemaViewModel3 getViewModel() {
        return (CinemaViewModel3)this.viewModelLazy.getValue();
    }

    /**
     * Fills an empty category from the current pager page, stores the event as the selected
     * cinema, then navigates with a five-entry bundle built from the event's own fields. Example:
     * page 1 with an empty category gives ARG_CINEMA_CATEGORY Favourites and leaves the section as
     * it was; page 0 also sets the section to Nearby Cinemas.
     */
    public final void navigateToRendaBex(String cinemaId, CinemaEventModel cinemaEvent) {
        Intrinsics.checkNotNullParameter(cinemaId, "cinemaId");
        // A non-empty category is kept whichever tab is shown; cinemaEvent and its category must
        // be non-null, as length() is called on them unchecked.
        if (cinemaEvent.cinemaCategory.length() == 0) {
            // the category follows the tab that is currently shown
            switch (((HomeTabsBinding)this.getBinding()).pager.getCurrentItem()) {
                case 0:
                    cinemaEvent.cinemaCategory = "All Cinemas";
                    cinemaEvent.cinemaSection = "Nearby Cinemas";
                    break;
                case 1:
                    cinemaEvent.cinemaCategory = "Favourites";
                    break;
                case 2:
                    cinemaEvent.cinemaCategory = "Recents";
                    break;
                // Pages past 2 fall back to the all-cinemas category but, unlike page 0, keep the
                // existing section.
                default:
                    cinemaEvent.cinemaCategory = "All Cinemas";
                    break;
            }
        }
        // Done after the category is filled, so the repository and the bundle below carry the same
        // category.
        this.getTicketRepository().setSelectedCinema(cinemaEvent);
        NavController navController = NavHostFragment.findNavController(this);
        int currentDestination = this.destinationId;
        int actionId = R.id.action_browseCinema_to_rendaBex;
        // The id value is taken from cinemaEvent, not from the cinemaId parameter.
        Pair<String, String>[] args = new Pair[5];
        args[0] = new Pair<String, String>("ARG_CINEMA_ID", cinemaEvent.cinemaId);
        args[1] = new Pair<String, String>("ARG_CINEMA_NAME", cinemaEvent.cinemaName);
        args[2] = new Pair<String, String>("ARG_CINEMA_BRAND", cinemaEvent.cinemaBrand);
        String section = cinemaEvent.cinemaSection;
        args[3] = new Pair<String, String>("ARG_CINEMA_SECTION", section);
        String category = cinemaEvent.cinemaCategory;
        args[4] = new Pair<String, String>("ARG_CINEMA_CATEGORY", category);
        Bundle navigationParams = BundleKt.bundleOf(args);
        NavigationHelper.navigate(navController, currentDestination, actionId, navigationParams);
    }

    /**
     * Checks that all four values are non-null, then starts FetchCinemaMessageJob on the
     * fragment's lifecycleScope and returns at once; the job is cancelled if the fragment's
     * lifecycle is destroyed first.
     */
    public final void showCinemaMessage(String id, String name, String description, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCinemaMessageJob(this, id, name, description, imageUrl));
    }

    /**
     * The cinema rows' share icon (ivShare): shares a link to the cinema, as showCinemaMessage
     * does with the same four values.
     */
    public final void navigateToCinemaLocation(String id, String name, String address, String imageUrl) {
        // The address is passed in the description position.
        this.showCinemaMessage(id, name, address, imageUrl);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come before super.onCreate, because the child manager restores saved child
        // fragments during that call and would otherwise build them without this factory.
        this.getChildFragmentManager().setFragmentFactory((BrowseCinemaFragmentFactory)this.fragmentFactoryLazy.getValue());
        super.onCreate(bundle);
        Context contextRequireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // With GPS off no permission is asked for; the view model's actions get
        // RequestLocationPermissionEvent instead, and setValue needs the main thread, which
        // onCreate runs on.
        if (AppUtils.isGpsEnabled(contextRequireContext)) {
            this.requestLocationPermission();
            return;
        }
        this.getViewModel().actions.setValue(RequestLocationPermissionEvent.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CinemaViewModel3 viewModel = this.getViewModel();
        CinemaFilter cinemaFilter = new CinemaFilter();
        viewModel.getClass();
        // Whatever reads this view model's filter after the fragment is gone sees a new
        // CinemaFilter instead of the one set while browsing.
        viewModel.setCinemaFilter(cinemaFilter);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter is bound to this fragment and recreated with each view; the tabs then start
        // visible and not loaded, and the favourites case below flips both.
        this.cinemaAdapter = new CinemaPagerAdapter(this);
        ((HomeTabsBinding)this.getBinding()).setTabVisible(Boolean.TRUE);
        ((HomeTabsBinding)this.getBinding()).setLoaded(Boolean.FALSE);
        HomeTabsBinding binding = (HomeTabsBinding)this.getBinding();
        CinemaPagerAdapter cinemaSearchAdapter = this.cinemaAdapter;
        if (cinemaSearchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cinemaAdapter");
            throw null;
        }
        binding.pager.setAdapter(cinemaSearchAdapter);
        TabLayout tabLayout = ((HomeTabsBinding)this.getBinding()).tabLayout;
        ViewPager2 pager = ((HomeTabsBinding)this.getBinding()).pager;
        // attaches the tabs to the pager
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, new BrowseCinemaCallback(this, 0));
        // Swipes move the tab indicator and tab taps turn into smooth pager scrolls.
        mediator.attach();
        HomeTabsBinding binding1 = (HomeTabsBinding)this.getBinding();
        HomeTabsBinding binding2 = (HomeTabsBinding)this.getBinding();
        // The mediator creates the tabs on attach, so getTabAt finds a tab at the initial index
        // only because attach ran first.
        int initialTab = ((Number)this.initialTabLazy.getValue()).intValue();
        TabLayout.Tab tab = binding2.tabLayout.getTabAt(initialTab);
        binding1.tabLayout.selectTab(tab, true);
        // Only the first tab sets the repository's category here; any other initial tab leaves it
        // untouched.
        if (((HomeTabsBinding)this.getBinding()).tabLayout.getSelectedTabPosition() == 0) {
            this.getTicketRepository().setCinemaCategory("All Cinemas");
        }
        AnalyticsTracker analytics = this.getSharedViewModel();
        analytics.getClass();
        // Set to All Cinemas whichever tab was selected.
        analytics.nowShowingLabel = "All Cinemas";
        // Added after the initial selectTab, so this listener is not told about that first
        // selection; later selections reach it.
        CinemaTabSelectedListener tabSelectedListener = new CinemaTabSelectedListener(this, 1);
        ((HomeTabsBinding)this.getBinding()).tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // setCurrentItem below notifies this callback only if the pager is not already on that
        // page.
        CinemaPageChangeCallback pageChangeCallback2 = new CinemaPageChangeCallback(this, 2);
        ((HomeTabsBinding)this.getBinding()).pager.registerOnPageChangeCallback(pageChangeCallback2);
        HomeTabsBinding binding4 = (HomeTabsBinding)this.getBinding();
        int initialTab2 = ((Number)this.initialTabLazy.getValue()).intValue();
        binding4.pager.setCurrentItem(initialTab2, true);
        // An initial tab of 1 hides the tabs, marks the screen loaded and puts a
        // FavouriteCinemaFragment into contentLayout through the child manager, under this
        // fragment's own tag.
        if (((Number)this.initialTabLazy.getValue()).intValue() == 1) {
            ((HomeTabsBinding)this.getBinding()).setTabVisible(Boolean.FALSE);
            ((HomeTabsBinding)this.getBinding()).setLoaded(Boolean.TRUE);
            FavouriteCinemaFragment favouriteCinemaFragment = new FavouriteCinemaFragment(this);
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            childFragmentManager.beginTransaction().replace(R.id.contentLayout, favouriteCinemaFragment, this.getTag()).commit();
        }
        CinemaMapButtonListener clickListener = new CinemaMapButtonListener(this);
        ((HomeTabsBinding)this.getBinding()).actionButton.setOnClickListener(clickListener);
        ListState listState = this.getViewModel().getState();
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and added again with the next view.
        listState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(6, new BrowseCinemaStateHandler(this, 0)));
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // Either null skips the scroll-to-top observer rather than failing; a value under
        // key_scroll_top in this tab's own handle goes to BrowseCinemaStateHandler.
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                LiveData scrollTopData = savedStateHandle.getLiveData("key_scroll_top");
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                scrollTopData.observe(viewLifecycleOwner, new ObserverAdapter(6, new BrowseCinemaStateHandler(this, 1)));
            }
        }
    }

    @Override
    public final String getScreenName() {
        return this.tabTitle;
    }

    public final int getDestinationId() {
        return this.destinationId;
    }
}
