/*
 * Runs a cinema's showtimes page by posting filter actions to a RendaBexViewModel through its
 * actions LiveData. onViewCreated posts a CinemaIdFilter, loadShowtimes posts a CinemaDateFilter,
 * and updateSystemTypeFilters posts a SystemTypeChoice. Cinema arguments are read lazily, and the
 * selected system types start as every CinemaAmenity value. This set decides which day filters are
 * marked. Movie taps open the movie details, and show time taps look up the owning movie row and
 * open the seat map. getScreenParams adds the cinema id, name and brand to the base screen
 * parameters.
 */
package com.dalnovex.majorcineplex.ui.rendabex.fragment;

import app.region.CinemaAmenity;
import app.region.MovieFilter;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.ServiceProviderLambda;

import app.base.fragment.BaseFragment;

import app.cinema.detail.AppBarOffsetListener;
import app.cinema.detail.FragmentInsetsListener;

import app.cinema.filter.RendaBexAdapter;
import filter.FilterCallbacks;
import app.cinema.filter.FilterTimeAdapter;

import app.common.DateFormats;

import app.databinding.RendaBexBinding2;

import localization.LocaleUtils;

import app.model.role.FilterAdapter;

import app.ui.decoration.CinemaDateFilter;
import app.ui.decoration.CinemaIdFilter;
import app.ui.decoration.ItemSpacingDecoration;
import app.ui.decoration.SystemTypeChoice;

import app.ui.listeners.RendaBexClickListener;
import listeners.CinemaHomeCompanion;
import app.ui.listeners.RendaBexEventHandler;
import app.ui.listeners.RendaBexFragmentFunction;
import app.ui.listeners.RendaBexRunnable;
import app.ui.listeners.TermsPrivacyCallback;
import app.listing.MovieModel;
import androidx.navigation.fragment.NavHostFragment;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import analytics.AnalyticsService;
import analytics.CinemaDateFilterLogger;

import checkout.RendaBexViewModel;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import observers.FunctionObserver;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import kotlin.LazyKt;
import app.listing.ShowTimeListModel;
import app.showtime.adapter.ShowModels;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import navigation.NavigationHelper;


/**
 * Implements FilterCallbacks through onMovieClick and onShowTimeSelected.
 */
public final class RendaBexFragment extends BaseFragment implements FilterCallbacks {
    public static final CinemaHomeCompanion Companion = new CinemaHomeCompanion();
    public int selectedIndex;
    /**
     * Each of these values is computed on first getValue by a RendaBexFragmentFunction chosen by
     * its index, then cached.
     */
    public final Lazy cinemaId$delegate;
    public final Lazy cinemaName$delegate;
    public final Lazy cinemaBrand$delegate;
    public final Lazy cinemaSectionLazy;
    public final Lazy cinemaCategoryLazy;
    /** The cinema id and name arguments (cinemaId$delegate, cinemaName$delegate) under the names the click handler reads. */
    public final Lazy cinemaIdLazy;
    public final Lazy cinemaNameLazy;
    /**
     * Returned by getLayoutId, which also passes it to NavigationHelper when opening the seat map.
     */
    public final int fragmentId;
    public final String screenName;
    public final Lazy viewModelLazy$delegate;
    public final Lazy filterAdapterLazy$delegate;
    public final TermsPrivacyCallback calendarListener;
    public final AppBarOffsetListener scrollListener;
    /**
     * The MovieFilter list that updateSystemTypeFilters maps; it starts empty.
     */
    public List dayList;
    /**
     * Holds every entry of dayList paired with a Boolean mark, not a subset of it.
     */
    public List filteredDayList;
    /**
     * The same mutable instance is handed to CinemaDateFilter and SystemTypeChoice each time they
     * are built.
     */
    public final EnumSet selectedSystemTypes;
    public final Lazy dayAdapterLazy$delegate;
    public final Lazy filterChipAdapterLazy$delegate;
    public final Lazy dateAdapterLazy$delegate;

    public RendaBexFragment() {
        super(R.layout.fragment_cinema_home);
        this.fragmentId = R.id.rendaBexFragment;
        this.screenName = "Cinema Detail Page";
        this.cinemaId$delegate = LazyKt.lazy(new RendaBexFragmentFunction(this, 2));
        this.cinemaName$delegate = LazyKt.lazy(new RendaBexFragmentFunction(this, 3));
        this.cinemaBrand$delegate = LazyKt.lazy(new RendaBexFragmentFunction(this, 0));
        this.cinemaSectionLazy = LazyKt.lazy(new RendaBexFragmentFunction(this, 4));
        this.cinemaCategoryLazy = LazyKt.lazy(new RendaBexFragmentFunction(this, 1));
        this.cinemaIdLazy = this.cinemaId$delegate;
        this.cinemaNameLazy = this.cinemaName$delegate;
        FragmentActivityProvider activityProvider = new FragmentActivityProvider(this, 6);
        // NONE mode: the first access takes no lock.
        this.viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, activityProvider, 6));
        this.filterAdapterLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 8));
        this.dayAdapterLazy$delegate = LazyKt.lazy(new RendaBexFragmentFunction(this, 7));
        this.calendarListener = new TermsPrivacyCallback(this, 0);
        this.scrollListener = new AppBarOffsetListener(this, 1);
        // Both lists start as the same empty list, so a chip refresh before data arrives submits
        // nothing.
        this.filteredDayList = this.dayList = CollectionsKt.emptyList();
        CinemaAmenity.Companion.getClass();
        // EnumSet.copyOf throws IllegalArgumentException for an empty non-EnumSet collection, so
        // allValues must hold at least one value unless it is an EnumSet.
        EnumSet set = EnumSet.copyOf(CinemaAmenity.allValues);
        Intrinsics.checkNotNullExpressionValue(set, "copyOf(...)");
        this.selectedSystemTypes = set;
        this.dateAdapterLazy$delegate = LazyKt.lazy(new RendaBexFragmentFunction(this, 6));
        this.filterChipAdapterLazy$delegate = LazyKt.lazy(new RendaBexFragmentFunction(this, 5));
    }

    /** The date row's name for loadShowtimes: called once a new date is selected. */
    public final void updateDateLabels() {
        loadShowtimes();
    }

    // Reports the selected day and requests showtimes for that date
    public final void loadShowtimes() {
        // The zone only sets the calendar's fields; getTime returns the same instant held in
        // selectedDateMillis.
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        instance.setTimeInMillis(getViewModel().selectedDateMillis);
        Date time = instance.getTime();
        Locale locale = LocaleUtils.getLocale(this);
        AnalyticsService ticketRepository = getTicketRepository();
        Intrinsics.checkNotNull(time);
        Intrinsics.checkNotNull(locale);
        // "EEE" yields the abbreviated weekday and "dd" the two-digit day of month, so the 5th
        // gives "05".
        String format = DateFormats.cachedFormat("EEE", locale, null).format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String thaiDate = DateFormats.toBuddhistYear(format, locale);
        String format2 = DateFormats.cachedFormat("dd", locale, null).format(time);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        String thaiDate2 = DateFormats.toBuddhistYear(format2, locale);
        ticketRepository.getClass();
        Intrinsics.checkNotNullParameter(thaiDate, "dayOfWeek");
        Intrinsics.checkNotNullParameter(thaiDate2, "date");
        // The tracking event is launched before the action is posted, with the weekday and day
        // strings.
        ticketRepository.launchTracking(new CinemaDateFilterLogger(ticketRepository, thaiDate, thaiDate2, null));
        // Combines the cinema id from the view model's model, the selected instant and the current
        // system type set.
        getViewModel().actions.setValue(new CinemaDateFilter(getViewModel().getRendaBexModel().getId(), time, this.selectedSystemTypes));
    }

    @Override
    public final RendaBexViewModel getViewModel() {
        return (RendaBexViewModel) this.viewModelLazy$delegate.getValue();
    }

    // Pairs each filter with whether it matches the selected system types; none is marked while all types are selected
    public final void updateSystemTypeFilters() {
        Iterable days = this.dayList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(days, 10));
        for (Object obj : days) {
            MovieFilter movieFilter = (MovieFilter) obj;
            // Example with three amenity values: if {A, B} is selected, a filter with {B, C} is
            // paired true and one with {C} false. Once all three are selected again, every pair is
            // false.
            arrayList.add(this.selectedSystemTypes.size() == CinemaAmenity.values().length ? new Pair(movieFilter, Boolean.FALSE)
                    : new Pair(movieFilter, Boolean.valueOf(!((Collection) CollectionsKt.intersect(this.selectedSystemTypes, movieFilter.amenities)).isEmpty())));
        }
        // Stored before submission so the field matches what the chip adapter shows.
        this.filteredDayList = arrayList;
        ((FilterAdapter) this.filterChipAdapterLazy$delegate.getValue()).submitList(arrayList);
        // Posts the set itself so the view model sees the current selection.
        getViewModel().actions.setValue(new SystemTypeChoice(this.selectedSystemTypes));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass inflates the layout and stores its binding; its result is discarded and
        // the root is read back from that binding.
        super.onCreateView(inflater, viewGroup, bundle);
        // The root is taken from the binding the superclass stored.
        View root = ((RendaBexBinding2) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RendaBexBinding2 homeBinding = (RendaBexBinding2) getBinding();
        requireContext();
        // Vertical and not reversed.
        homeBinding.showtimeList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        ((RendaBexBinding2) getBinding()).showtimeList.setAdapter((RendaBexAdapter) this.dayAdapterLazy$delegate.getValue());
        ((RendaBexBinding2) getBinding()).showtimeList.post(new RendaBexRunnable(this, 1));
        CalenderWidget calenderWidget = ((RendaBexBinding2) getBinding()).calendar;
        Intrinsics.checkNotNullExpressionValue(calenderWidget, "cwCalender");
        // Preselects the view model's selectedDateMillis, the same value loadShowtimes later
        // reads.
        CalenderWidget.selectDateByTime(calenderWidget, getViewModel().selectedDateMillis);
        // Same pre-API-30 pattern as the details page: the header's compat insets listener is
        // cleared first.
        if (Build.VERSION.SDK_INT < 30) {
            RendaBexBinding2 insetsBinding = (RendaBexBinding2) getBinding();
            ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.headerView, null);
        }
        ((RendaBexBinding2) getBinding()).headerView.setOnApplyWindowInsetsListener(new FragmentInsetsListener(this, 1));
        ((RendaBexBinding2) getBinding()).movieList.setAdapter((FilterAdapter) this.filterChipAdapterLazy$delegate.getValue());
        // Runs once here so the chip list and a SystemTypeChoice exist before any user selection.
        updateSystemTypeFilters();
        ((RendaBexBinding2) getBinding()).cinemaList.addItemDecoration(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.cinema_home_space_item_filter_time)));
        ((RendaBexBinding2) getBinding()).cinemaList.setAdapter((FilterTimeAdapter) this.dateAdapterLazy$delegate.getValue());
        ((FilterTimeAdapter) this.dateAdapterLazy$delegate.getValue()).submitList(getViewModel().timeFilters.items);
        ((RendaBexBinding2) getBinding()).cinemaList.post(new RendaBexRunnable(this, 0));
        ((RendaBexBinding2) getBinding()).calendar.setListener(this.calendarListener);
        ((RendaBexBinding2) getBinding()).appBar.addOnOffsetChangedListener(this.scrollListener);
        ((RendaBexBinding2) getBinding()).backIcon.setOnClickListener(new RendaBexClickListener(this, 0));
        ((RendaBexBinding2) getBinding()).infoIcon.setOnClickListener(new RendaBexClickListener(this, 1));
        ((RendaBexBinding2) getBinding()).bannerImageView.setOnClickListener(new RendaBexClickListener(this, 2));
        ((RendaBexBinding2) getBinding()).logoImageView.setOnClickListener(new RendaBexClickListener(this, 3));
        getViewModel().navigation.observe(getViewLifecycleOwner(), new FunctionObserver(4, new RendaBexEventHandler(this, 1)));
        ((RendaBexBinding2) getBinding()).setExpanded(Boolean.TRUE);
        MutableLiveData actions = getViewModel().actions;
        String cinemaId = (String) this.cinemaId$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(cinemaId, "<get-cinemaId>(...)");
        // LiveData keeps only its latest value, so an observer that becomes active after this line
        // sees this CinemaIdFilter and not the SystemTypeChoice posted earlier.
        actions.setValue(new CinemaIdFilter(cinemaId));
    }

    /** The analytics service (getTicketRepository) under the name the click handlers use. */
    public final AnalyticsService getAnalyticsService() {
        return getTicketRepository();
    }

    /** Rebuilds the system type chips and the showtimes after the chip selection changed. */
    public final void refreshFilters() {
        updateSystemTypeFilters();
    }

    /** A tapped movie card opens that movie's details. */
    @Override
    public final void onMovieClick(MovieModel movie) {
        Bundle args = new Bundle();
        // The movie id travels under "arg_movie_id" to the movie detail destination.
        args.putString("arg_movie_id", movie.movieId);
        NavHostFragment.findNavController(this).navigate(R.id.movieDetailFragment, args);
    }

    /**
     * A tapped show time opens the seat map for that show: the movie row holding the time gives the
     * movie, theatre and system type, this page its cinema. The checkout is marked as starting from
     * the cinema home screen.
     */
    @Override
    public final boolean onShowTimeSelected(ShowTimeModel showTime) {
        // Scans the adapter's current list for the first ShowTimeListModel whose times contain the
        // tapped show by equals; rows of other types are skipped.
        for (Object item : ((RendaBexAdapter) this.dayAdapterLazy$delegate.getValue()).getCurrentList()) {
            if (item instanceof ShowTimeListModel && ((ShowTimeListModel) item).times.contains(showTime)) {
                Bundle args = new Bundle();
                args.putString("key_checkout_type", "cinema_home");
                // The parcelable show model is built from the matched row, the tapped time and the
                // view model's getRendaBex value.
                args.putParcelable("key_show_model", ShowModels.of((ShowTimeListModel) item, showTime, getViewModel().getRendaBex()));
                NavigationHelper.navigate(NavHostFragment.findNavController(this), getLayoutId(), R.id.action_rendaBexFragment_to_seatMapFragment, args);
                return true;
            }
        }
        // No row holds the time, so nothing is navigated and the tap is reported as unhandled.
        return false;
    }

    @Override
    public final int getLayoutId() {
        return this.fragmentId;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Bundle getScreenParams() {
        // Extends the bundle returned by the base class; these values come from the cached
        // argument delegates.
        Bundle screenParams = super.getScreenParams();
        screenParams.putString("cinema_id", (String) this.cinemaId$delegate.getValue());
        screenParams.putString("cinema_name", (String) this.cinemaName$delegate.getValue());
        screenParams.putString("cinema_brand", (String) this.cinemaBrand$delegate.getValue());
        return screenParams;
    }
}
