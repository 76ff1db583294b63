/*
 * Runs the home tab screen: a data-bound layout with three Compose areas, a snapping movie
 * carousel with dot indicators, a sections list fed by HomeListAdapter, a swipe-to-refresh layout
 * and a fast-booking button. HomeViewModel owns the section list (uiState.items), the list state
 * and an event channel. onViewCreated wires the listeners and observers, restores the button's
 * extended state, then calls refreshHome, which resets shared movie state, seeds the list with two
 * fixed items and sends a fixed run of events. Movie and feature clicks go to show times or movie
 * detail depending on status and the advance-ticket and sneak-preview flags. The carousel adapter,
 * the section adapter and appBarExpanded live on the fragment, so they survive view recreation,
 * while listeners and observers are tied to each view.
 */
package com.dalnovex.majorcineplex.ui.home.fragment;

import androidx.core.os.BundleKt;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import app.home.CarouselIndicatorListener;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.MovieSource;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import checks.Checks;

import deeplink.CinemaDetailsState;

import kotlin.collections.EmptyList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import compat.PermissionChecks;

import app.config.AnalyticsTracker;

import contracts.ResultContract;

import coroutines.CancellableTask;
import coroutines.CancellableTaskImpl;

import databinding.FragmentHomeBinding;
import databinding.FragmentHomeBindingImpl;

import dialogs.Dialogs;

import app.home.HomeCallbackAdapter;
import app.home.HomeClickAdapter;
import app.home.HomeClickHandler;
import app.home.HomeCompanion;
import app.home.HomeEventHandler;
import app.home.HomeFragmentAction;
import app.home.HomeIconComposable;
import app.home.HomeLifecycleCollector;
import app.home.HomePermissionCallback;
import app.home.HomeRefreshListener;
import app.home.HomeScrollListener;

import homeadapters.HomeCarouselAdapter;
import app.home.adapter.HomeListAdapter;

import app.home.sections.BackEvent;
import app.home.sections.HomeItemBuilder;
import app.home.sections.ItemsEvent;
import app.home.sections.PauseEvent;
import app.home.sections.PullEvent;
import app.home.sections.ResumeEvent;
import app.home.sections.ScrollEvent;
import app.home.sections.StopEvent;
import app.home.sections.SwipeEvent;
import app.home.sections.TapEvent;
import homeevents.ViewCreatedEvent;

import app.list.DbdListModel;
import app.list.ListModel;
import app.list.SystemTypeListModel;

import app.home2.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;

import app.home.AppBarOffsetListener;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import navigation.NavigationHelper;

import observers.ObserverAdapter;

import app.config.ServiceProviderLambda;

import result.ResultLauncher;

import app.home.filter.UserSession;

import shared.SharedMovieViewModel;

import snapshot.SnapshotStateHolder;
import snapshot.SnapshotStateRecord;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import stdlib.NamedValue;

import tracking.EventTracker;

import user.UserType;

import viewmodels.ViewModelLambda;
import viewmodels.ViewModelOwnerLambda;

import widgets.BottomSpacingDecoration;
import widgets.TextPatterns;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.ActivityResultCallback;
import analytics.AnalyticsService;
import analytics.DeepLinkHandler;
import app.core.TimeProvider;
import app.home.FastBookingClickListener;
import app.nointernet.NoInternetActionListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import movie.MovieStatus;
import org.koin.java.KoinJavaComponent;

/**
 * A home tab fragment bound to FragmentHomeBinding through BaseFragment; getBinding is only read
 * between onCreateView and onDestroyView, or behind a getView check.
 */
public final class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    public static final HomeCompanion Companion = new HomeCompanion();
    public int featureIndex;
    public int bannerIndex;
    public boolean isRefreshing;
    /**
     * Created lazily in onViewCreated and then kept, so a recreated view reuses the same carousel
     * adapter.
     */
    public HomeCarouselAdapter homeAdapter;
    /**
     * Cancelled in onDestroyView whenever it is set.
     */
    public CancellableTaskImpl stateJob;
    public boolean isLoading;
    /**
     * Home's navigation destination id, passed as the current destination on every navigate call
     * made from here.
     */
    public final int fragmentId;
    public final String screenName;
    /**
     * Resolved with LazyThreadSafetyMode.NONE, so it must only be read from one thread (the main
     * thread).
     */
    private final Lazy viewModel;
    /**
     * Resolves to the FirebaseRemoteConfig instance returned by getAppConfig.
     */
    public final Lazy featureLazy$delegate;
    /**
     * Resolves to the AnalyticsTracker whose "Fast_Booking" flag decides the fast-booking button's
     * binding in onViewCreated.
     */
    public final Lazy remoteConfigLazy$delegate;
    /**
     * Resolves to the CinemaDetailsState that access$getCinemaDetailsState and
     * getBookingConfigLazy hand out.
     */
    public final Lazy bookingConfigLazy$delegate;
    /**
     * An int read when building the sections' BottomSpacingDecoration.
     */
    public final Lazy spanCountLazy;
    /**
     * Attached to the carousel RecyclerView as its scroll listener in onViewCreated.
     */
    public final CarouselIndicatorListener refreshListener;
    public final SnapshotStateRecord stateFlow;
    /**
     * Starts true so the first view shows the fast-booking button extended; onDestroyView
     * overwrites it with the button's state, and the next onViewCreated restores that state.
     */
    public boolean appBarExpanded;
    /**
     * Added to the app bar in onViewCreated and removed again in onDestroyView, so listeners do
     * not pile up across view recreations.
     */
    public final AppBarOffsetListener scrollListener;
    /**
     * Built once per fragment with nine click and callback adapters, and set on each new sections
     * RecyclerView.
     */
    public final HomeListAdapter sectionAdapter;
    /**
     * Resolves to the NoInternetActionListener returned by getNoInternetListener.
     */
    public final Lazy decorationLazy;
    /**
     * Both launchers use the same contract and differ only in their HomePermissionCallback.
     */
    public final ResultLauncher loginLauncher;
    public final ResultLauncher permissionLauncher;

    /**
     * Sets up lazy holders rather than resolving services, so nothing is looked up until first
     * use. The three service lazies use SYNCHRONIZED mode, spanCountLazy and decorationLazy use
     * Kotlin's default lazy (also synchronized), and only the view model lazy skips locking.
     */
    public HomeFragment() {
        super(R.layout.fragment_home);
        this.fragmentId = R.id.homeFragment;
        this.screenName = "Home Tab";
        ViewModelOwnerLambda ownerProducer = new ViewModelOwnerLambda(this, 21);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLambda(this, ownerProducer, 18));
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.featureLazy$delegate = LazyKt.lazy(lazyMode, new ServiceProviderLambda(this, 11));
        this.remoteConfigLazy$delegate = LazyKt.lazy(lazyMode, new ServiceProviderLambda(this, 12));
        this.bookingConfigLazy$delegate = LazyKt.lazy(lazyMode, new ServiceProviderLambda(this, 13));
        this.spanCountLazy = LazyKt.lazy(new HomeFragmentAction(this, 3));
        this.refreshListener = new CarouselIndicatorListener(this);
        this.stateFlow = SnapshotStateHolder.create(0);
        this.appBarExpanded = true;
        this.scrollListener = new AppBarOffsetListener(this, 2);
        this.sectionAdapter = new HomeListAdapter(new HomeClickHandler(this, 0), new HomeCallbackAdapter(this, 0), new HomeClickAdapter(this, 0), new HomeClickAdapter(this, 1), new HomeClickAdapter(this, 2), new HomeCallbackAdapter(this, 1), new HomeClickAdapter(this, 3), new HomeClickHandler(this, 1), new HomeClickAdapter(this, 4));
        this.decorationLazy = LazyKt.lazy(new HomeFragmentAction(this, 4));
        // Result launchers have to be registered before the fragment is created, so they are made
        // here and not in a lifecycle callback.
        ResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(0), new HomePermissionCallback(this, 0));
        this.loginLauncher = registerForActivityResult;
        ResultLauncher registerForActivityResult2 = registerForActivityResult(new ResultContract(0), new HomePermissionCallback(this, 1));
        this.permissionLauncher = registerForActivityResult2;
    }

    /**
     * The first call resolves the booking config lazy, and later calls return the same instance.
     */
    public static final CinemaDetailsState access$getCinemaDetailsState(HomeFragment homeFragment) {
        return (CinemaDetailsState) homeFragment.bookingConfigLazy$delegate.getValue();
    }

    /**
     * Chooses show times or movie detail for a feature banner. For example, status "COMING_SOON"
     * with hasAdvanceTicket true goes to show times, and with both flags false goes to detail.
     * cinemaId is passed as null, so the source stays HOME_FEATURE.
     */
    public static final void access$handleFeatureClick(HomeFragment homeFragment, String movieId, String status, boolean hasAdvanceTicket, boolean hasSneakPreview) {
        MovieSource movieSource = MovieSource.HOME_FEATURE;
        if (Checks.areEqual(status, "NOW_SHOWING") || hasAdvanceTicket || hasSneakPreview) {
            homeFragment.navigateToShowTimes(movieSource, movieId, null);
        } else {
            homeFragment.navigateToMovieDetail(movieSource, movieId);
        }
    }

    /**
     * Logs "log_in_clicked" with zero login and registration steps before navigating, so the event
     * is recorded even if navigation does nothing.
     */
    public static final void access$navigateToLogin(HomeFragment homeFragment) {
        FirebaseAnalytics analytics = homeFragment.getAnalytics();
        NamedValue[] params = new NamedValue[3];
        params[0] = new NamedValue("clicked_from", "Home Tab");
        params[1] = new NamedValue("login_step", Integer.valueOf(0));
        params[2] = new NamedValue("registration_step", Integer.valueOf(0));
        analytics.logEvent("log_in_clicked", NamedValue.bundleOf(params));
        NavigationHelper.navigate(NavHostFragment.findNavController(homeFragment), homeFragment.fragmentId, R.id.action_homeFragment_to_loginFragment, null);
    }

    /**
     * Resets every piece of shared movie state (selection, filters, error flag) so a refresh
     * starts from an empty selection, then rebuilds the section list and restarts loading.
     */
    public final void refreshHome() {
        getSharedViewModel().clearSelection();
        getSharedViewModel().selection = null;
        getSharedViewModel().filterList = EmptyList.INSTANCE;
        getSharedViewModel().hasError = false;
        HomeViewModel homeViewModel = getViewModel();
        HomeItemBuilder homeItemBuilder = homeViewModel.uiState;
        // Clearing first means repeated refreshes do not duplicate the two fixed items. Until new
        // sections arrive, the list holds only these two.
        homeItemBuilder.items.clear();
        ListModel systemTypeListModel = new SystemTypeListModel(homeItemBuilder.iconResIds);
        systemTypeListModel.viewTypeId = 9;
        ArrayList items = homeItemBuilder.items;
        items.add(systemTypeListModel);
        ListModel dbdListModel = new DbdListModel();
        dbdListModel.viewTypeId = 10;
        items.add(dbdListModel);
        // Request ids are cleared before restartRequests, so the restarted requests begin from an
        // empty id set.
        homeViewModel.getRequestIds().clear();
        getViewModel().restartRequests();
        // Eight singleton events and a new ItemsEvent are sent in this fixed order on the view
        // model's channel; the order in which the view model receives them follows this sequence.
        getViewModel().events.send(PullEvent.instance);
        getViewModel().events.send(BackEvent.instance);
        getViewModel().events.send(ScrollEvent.instance);
        getViewModel().events.send(TapEvent.instance);
        getViewModel().events.send(PauseEvent.instance);
        getViewModel().events.send(ResumeEvent.instance);
        getViewModel().events.send(SwipeEvent.instance);
        getViewModel().events.send(StopEvent.instance);
        getViewModel().events.send(new ItemsEvent());
    }

    @Override
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    /**
     * Clears the shared selection first, then navigates with the movie id and source as arguments.
     */
    public final void navigateToMovieDetail(MovieSource movieSource, String movieId) {
        prepareNavigation();
        NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.homeFragment,
                R.id.action_homeFragment_to_movieDetailFragment,
                NamedValue.bundleOf(new NamedValue("arg_movie_id", movieId), new NamedValue("key_movie_source", movieSource)));
    }

    /**
     * cinemaId may be null. For example, cinemaId "C1" makes the source DEEPLINK whatever
     * movieSource was, while null keeps movieSource.
     */
    public final void navigateToShowTimes(MovieSource movieSource, String movieId, String cinemaId) {
        NavController navController = NavHostFragment.findNavController(this);
        NamedValue[] args = new NamedValue[3];
        args[0] = new NamedValue("key_movie_id", movieId);
        args[1] = new NamedValue("key_cinema_id", cinemaId);
        // A cinema id only comes with a deep link
        MovieSource source = cinemaId != null ? MovieSource.DEEPLINK : movieSource;
        args[2] = new NamedValue("key_movie_source", source);
        NavigationHelper.navigate(navController, R.id.homeFragment, R.id.action_homeFragment_to_movieShowTimeFragment, NamedValue.bundleOf(args));
    }

    /**
     * Records the selection and sets the event tracker's category to the source name before
     * routing, so any event logged on the next screen carries that category.
     */
    public final void onMovieClicked(MovieListModel.Movie movie, String cinemaId, MovieSource movieSource) {
        getMovieTracker().trackMovieSelected(movie, movieSource.name());
        EventTracker eventTracker = getEventTracker();
        String category = movieSource.name();
        eventTracker.category = category;
        // Routing depends on the status enum's declaration order: ordinal 0 sets the "Now Showing"
        // tab and opens show times, ordinal 1 sets "Coming Soon" and opens show times only with an
        // advance ticket or sneak preview (otherwise detail), and ordinal 2 opens detail. Any
        // other ordinal does nothing, so reordering the enum's constants changes where clicks go.
        int ordinal = movie.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    navigateToMovieDetail(movieSource, movie.getId());
                }
            } else {
                SharedMovieViewModel sharedViewModel = getSharedViewModel();
                sharedViewModel.movieTab = "Coming Soon";
                if (!movie.getHasAdvanceTicket() && !movie.getHasSneakPreview()) {
                    navigateToMovieDetail(movieSource, movie.getId());
                } else {
                    navigateToShowTimes(movieSource, movie.getId(), cinemaId);
                }
            }
        } else {
            SharedMovieViewModel sharedViewModel = getSharedViewModel();
            sharedViewModel.movieTab = "Now Showing";
            navigateToShowTimes(movieSource, movie.getId(), cinemaId);
        }
    }

    /**
     * checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so the ternary gives 1 for
     * granted and XOR 1 flips it. Granted gives 0 and no dialog; denied gives 1.
     */
    public final void requestBackgroundLocation() {
        // 1 when background location has not been granted yet
        int notGranted = (PermissionChecks.checkSelfPermission(requireActivity(), "android.permission.ACCESS_BACKGROUND_LOCATION") == 0
                ? 1 : 0) ^ 1;
        // The rationale dialog is shown only on API 30 and above, and only when the permission is
        // still missing. The two HomeFragmentAction objects are the dialog's two actions.
        if (Build.VERSION.SDK_INT >= 30 && notGranted != 0) {
            String string = getString(R.string.permission_background_location_description);
            Dialogs.showPermissionRationale(this, string, new HomeFragmentAction(this, 8), new HomeFragmentAction(this, 9));
        }
    }

    /**
     * Loops over the indicator container's children rather than the list, and highlights the dot
     * at position modulo the list size. For example, position 7 with 3 banners makes dot 1 yellow
     * and the others white. A null list leaves the dots unchanged.
     */
    public final void updateIndicator(int position, List list) {
        if (list != null) {
            int childCount = ((FragmentHomeBinding) getBinding()).indicatorContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ((FragmentHomeBinding) getBinding()).indicatorContainer.getChildAt(i)
                        .setBackgroundResource(i == position % list.size() ? R.drawable.bg_round_yellow
                        : R.drawable.bg_round_white);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs in the fragment's lifecycleScope, not the view's, so the collector outlives view
        // recreation and is cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLifecycleCollector(this).getBlock());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base call's return value is ignored, and the view returned is the binding's root.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        showMainContent();
        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        // Each composition is disposed when the view tree's lifecycle owner is destroyed, which
        // keeps the three Compose areas aligned with the fragment's view rather than with the
        // fragment itself.
        ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView topComposeView = binding.topComposeView;
        topComposeView.setViewCompositionStrategy(strategy);
        HomeIconComposable topContent = new HomeIconComposable(this, 1);
        topContent.showIn(topComposeView);
        ComposeView middleComposeView = ((FragmentHomeBinding) getBinding()).middleComposeView;
        middleComposeView.setViewCompositionStrategy(strategy);
        HomeIconComposable middleContent = new HomeIconComposable(this, 3);
        middleContent.showIn(middleComposeView);
        ComposeView bottomComposeView = ((FragmentHomeBinding) getBinding()).bottomComposeView;
        bottomComposeView.setViewCompositionStrategy(strategy);
        HomeIconComposable bottomContent = new HomeIconComposable(this, 5);
        bottomContent.showIn(bottomComposeView);
        View view = ((FragmentHomeBinding) getBinding()).getRoot();
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Searches for the adapter position of the first section whose view type is 1006. The
        // result is -1 when no section has that type.
        Iterator it = getViewModel().uiState.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            int next = i + 1;
            if (((ListModel) it.next()).getViewType() == 1006) {
                break;
            }
            i = next;
        }
        if (i != -1) {
            ((FragmentHomeBinding) getBinding()).rvSections.findViewHolderForAdapterPosition(i);
        }
        // Every teardown step below reads the binding or fragment state, so they all run before
        // the base class's onDestroyView.
        CancellableTask job = this.stateJob;
        if (job != null) {
            job.cancel(null);
        }
        // Removes this fragment's offset listener from the app bar, matching the add in
        // onViewCreated. A null list means nothing to remove.
        ArrayList arrayList = AppBarOffsetListener.registeredOn(((FragmentHomeBinding) getBinding()).appBar);
        if (arrayList != null) {
            AppBarOffsetListener listener = this.scrollListener;
            if (listener != null) {
                arrayList.remove(listener);
            }
        }
        // Stores the fast-booking button's extended state so the next onViewCreated can restore
        // it.
        this.appBarExpanded = ((FragmentHomeBinding) getBinding()).fbBraviVel.isExtended();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Stops the view model's refresh work whenever the screen leaves the foreground.
        CancellableTask refreshJob = getViewModel().refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((FragmentHomeBinding) getBinding()).setFavorite(getViewModel().lastRequestSuccessful);
        // These static session flags and the default text style are reset on every view creation,
        // not only the first.
        UserSession.isRefreshing = false;
        UserSession.isLoaded = false;
        UserSession.hasPendingRequest = false;
        TextPatterns.defaultStyle = "standard";
        SwipeRefreshLayout swipeRefreshLayout = ((FragmentHomeBinding) getBinding()).refreshLayout;
        // Scales the refresh spinner and sets its resting offset to 400 px.
        swipeRefreshLayout.setProgressViewEndTarget(true, 400);
        ((FragmentHomeBinding) getBinding()).setUserType(UserType.GUEST);
        ((FragmentHomeBinding) getBinding()).setExpanded(Boolean.FALSE);
        this.isLoading = false;
        FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) getBinding();
        // The fast-booking flag comes from remote config through the analytics tracker lazy.
        Boolean braviVel = ((AnalyticsTracker) this.remoteConfigLazy$delegate.getValue()).isFeatureEnabled("Fast_Booking");
        FragmentHomeBindingImpl bindingImpl = (FragmentHomeBindingImpl) fragmentHomeBinding;
        bindingImpl.braviVel = braviVel;
        // Mark the fast booking binding as dirty and rebind
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(159);
        // Runs the pending bindings right away so the button's visibility, checked on the next
        // line, already reflects the flag.
        bindingImpl.executePendingBindings();
        View braviVelButton = ((FragmentHomeBinding) getBinding()).fbBraviVel;
        // Visibility 0 is View.VISIBLE; a hidden button is left as it is.
        if (braviVelButton.getVisibility() == 0) {
            if (this.appBarExpanded) {
                ((FragmentHomeBinding) getBinding()).fbBraviVel.extend();
            } else {
                ((FragmentHomeBinding) getBinding()).fbBraviVel.shrink();
            }
        }
        // Incremented once per view creation.
        getViewModel().selectedIndex = getViewModel().selectedIndex + 1;
        ((FragmentHomeBinding) getBinding()).rvCarousel.addOnScrollListener(this.refreshListener);
        FragmentHomeBinding appBarBinding = (FragmentHomeBinding) getBinding();
        AppBarOffsetListener offsetListener = this.scrollListener;
        // Paired with the removal in onDestroyView.
        appBarBinding.appBar.addOnOffsetChangedListener(offsetListener);
        // Sent before refreshHome's events, so the view model receives it first.
        getViewModel().events.send(ViewCreatedEvent.instance);
        FragmentHomeBinding refreshBinding = (FragmentHomeBinding) getBinding();
        HomeRefreshListener homeRefreshListener = new HomeRefreshListener(this);
        refreshBinding.refreshLayout.setOnRefreshListener(homeRefreshListener);
        FragmentHomeBinding buttonBinding = (FragmentHomeBinding) getBinding();
        View.OnClickListener clickListener = new FastBookingClickListener(this);
        buttonBinding.fbBraviVel.setOnClickListener(clickListener);
        FragmentHomeBinding scrollBinding = (FragmentHomeBinding) getBinding();
        HomeScrollListener homeScrollListener = new HomeScrollListener(this);
        scrollBinding.scrollView.setOnScrollChangeListener(homeScrollListener);
        // Observed with the view lifecycle owner, so the observer is dropped with the view and
        // added again on recreation.
        ListState listState = getViewModel().listState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HomeEventHandler listHandler = new HomeEventHandler(this, 1);
        listState.observe(viewLifecycleOwner, new ObserverAdapter(15, listHandler));
        // Another screen can post to "key_deeplink_live" in home's saved state handle, and
        // HomeEventHandler 2 receives it while the view exists.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                MutableLiveData deeplinkLive = savedStateHandle.getLiveData("key_deeplink_live");
                LifecycleOwner deeplinkOwner = getViewLifecycleOwner();
                HomeEventHandler deeplinkHandler = new HomeEventHandler(this, 2);
                deeplinkLive.observe(deeplinkOwner, new ObserverAdapter(15, deeplinkHandler));
            }
        }
        NavBackStackEntry backStackEntry2 = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry2 != null) {
            SavedStateHandle savedStateHandle = backStackEntry2.getSavedStateHandle();
            if (savedStateHandle != null) {
                // "key_scroll_top" in the same saved state handle is observed the same way by
                // HomeEventHandler 3.
                MutableLiveData scrollTop = savedStateHandle.getLiveData("key_scroll_top");
                LifecycleOwner scrollTopOwner = getViewLifecycleOwner();
                HomeEventHandler scrollTopHandler = new HomeEventHandler(this, 3);
                scrollTop.observe(scrollTopOwner, new ObserverAdapter(15, scrollTopHandler));
            }
        }
        // Reuses the adapter kept from an earlier view. Only the first view creation makes a new
        // one.
        HomeCarouselAdapter homeCarouselAdapter = this.homeAdapter;
        this.homeAdapter = homeCarouselAdapter == null ? new HomeCarouselAdapter(new HomeEventHandler(this, 0)) : homeCarouselAdapter;
        ((FragmentHomeBinding) getBinding()).rvCarousel.setAdapter(this.homeAdapter);
        // Each new carousel view gets its own snap helper, so it pages one card at a time.
        new PagerSnapHelper().attachToRecyclerView(((FragmentHomeBinding) getBinding()).rvCarousel);
        ((FragmentHomeBinding) getBinding()).rvSections.setAdapter(this.sectionAdapter);
        FragmentHomeBinding sectionsBinding = (FragmentHomeBinding) getBinding();
        // Adds a fresh decoration built from spanCountLazy to each new sections RecyclerView.
        BottomSpacingDecoration decoration = new BottomSpacingDecoration(((Number) this.spanCountLazy.getValue()).intValue());
        sectionsBinding.rvSections.addItemDecoration(decoration);
        // Called last, after the adapters, listeners and observers are attached, so the rebuilt
        // list and the events reach the new view.
        refreshHome();
    }

    /**
     * Returns "Home Tab", the same text logged as clicked_from on login clicks.
     */
    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final int getLayoutId() {
        return this.fragmentId;
    }

    // What the home screen's handlers (app.home) and its view model's states reach.

    /**
     * The content's scroll offset (HomeScrollListener posts it), collected while the screen is
     * resumed to shrink or extend the fast-booking button.
     */
    public final MutableStateFlow scrollPosition = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** The offset the fast-booking button last reacted to. */
    public int lastScrollY;

    /** Registers one of the screen's permission requests (the launchers above). */
    public final ResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback<Boolean> callback) {
        // Wraps the platform launcher that super.registerForActivityResult returns in a
        // ResultLauncher.
        return new ResultLauncher(super.registerForActivityResult(contract, callback));
    }

    /** The background location request; a denial opens the app's settings. */
    public final ResultLauncher getBackgroundLocationLauncher() {
        return this.loginLauncher;
    }

    /** Logs which movie was picked and from where. */
    public final AnalyticsService getMovieTracker() {
        return getTicketRepository();
    }

    /**
     * Returns the shared EventTracker singleton, whose category onMovieClicked overwrites.
     */
    public final EventTracker getEventTracker() {
        return EventTracker.INSTANCE;
    }

    /**
     * Both this and getNowShowingViewModel return the shared movie view model.
     */
    public final app.analytics.AnalyticsTracker getAnalyticsTracker() {
        return getSharedViewModel();
    }

    /** The now-showing and coming-soon movies home loaded, shared with the movie screens. */
    public final SharedMovieViewModel getNowShowingViewModel() {
        return getSharedViewModel();
    }

    /** A movie opened from home starts without the movie list's selection. */
    public final void prepareNavigation() {
        getSharedViewModel().clearSelection();
    }

    /** Fine location was granted: background location is asked for next. */
    public final void onFineLocationGranted() {
        requestBackgroundLocation();
    }

    public final void openLogin() {
        // onLoginClicked and openLogin both lead here, so every login entry point logs the same
        // event.
        access$navigateToLogin(this);
    }

    public final void onLoginClicked() {
        openLogin();
    }

    /** Pull to refresh: the sections are rebuilt and loaded again. */
    public final void reloadData() {
        refreshHome();
    }

    /** Remote config (the DBD link among others). */
    public final FirebaseRemoteConfig getAppConfig() {
        return (FirebaseRemoteConfig) this.featureLazy$delegate.getValue();
    }

    public final int getCurrentDestinationId() {
        return this.fragmentId;
    }

    public final void showMyQRCodeDialog(String bookingNumber, String clickSource) {
        showQrCodeDialog(bookingNumber, clickSource);
    }

    public final TimeProvider getTimeProvider() {
        // Looked up from Koin on each call, not cached on the fragment.
        return (TimeProvider) KoinJavaComponent.get(TimeProvider.class);
    }

    /** What the no-internet sheet shown from home reports its actions to. */
    public final NoInternetActionListener getNoInternetListener() {
        return (NoInternetActionListener) this.decorationLazy.getValue();
    }

    public final DeepLinkHandler getDeepLinkHandler() {
        // Builds and invokes a new provider on each call rather than keeping it in a lazy field.
        return (DeepLinkHandler) new ServiceProviderLambda(this, 5).invoke();
    }

    /** The Branch session whose link parameters home opens (a movie, a cinema, a promotion). */
    public final Lazy getBookingConfigLazy() {
        // Returns the lazy holder itself, so the caller decides when the config is resolved.
        return this.bookingConfigLazy$delegate;
    }

    public final Flow getRefreshFlow() {
        // Exposes the scrollPosition flow as a read-only Flow.
        return this.scrollPosition;
    }

    /** After new sections: the spacing below the items is measured again for the new last item. */
    public final void updateShowtimes() {
        // The binding exists only while the view does, so a call arriving after onDestroyView does
        // nothing.
        if (getView() != null) {
            ((FragmentHomeBinding) getBinding()).rvSections.invalidateItemDecorations();
        }
    }

    /**
     * Takes the status as a string and compares it with "NOW_SHOWING".
     */
    public static final void handleFeatureClick(HomeFragment homeFragment, String movieId, String status, boolean hasAdvanceTicket, boolean hasSneakPreview) {
        access$handleFeatureClick(homeFragment, movieId, status, hasAdvanceTicket, hasSneakPreview);
    }

    public static final void handleFeatureClick(HomeFragment homeFragment, String movieId, MovieStatus status, boolean hasAdvanceTicket, boolean hasSneakPreview) {
        // Turns the enum into its name; a null status is passed on as null.
        access$handleFeatureClick(homeFragment, movieId, status != null ? status.name() : null, hasAdvanceTicket, hasSneakPreview);
    }
}
