package com.dalnovex.majorcineplex.ui.movieshowtime.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import app.base.fragment.BaseFragment
import app.showtime.adapter.ShowTimeListener
import com.google.android.material.appbar.AppBarLayout
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import app.databinding.CalendarSearchBinding
import dates.normalizedDate
import dates.toLocalDateTime
import dates.toLocalDateTimeAt
import app.showtimes.DismissEvent
import app.showtimes.ItemTapEvent
import app.showtimes.SearchQueryEvent
import app.showtimes.ShowtimeEvent
import app.showtimes.SuccessState
import app.searchfilter.OnSearchFilterListener
import app.cinema.list.CinemaListModel
import app.cinema.list.EmptyCinemaListModel
import navigation.navigateSafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.WishlistTracker
import app.branch.BranchLinkGenerator
import deeplink.CinemaDetailsState
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.diff.MovieShowTimeAdapter
import analytics.MovieSource
import utils.hideKeyboard
import utils.isGpsEnabled
import app.rendabex.flow.ShowtimeViewModel
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import app.model.MovieDetailsModel
import app.showtime.actions.ShowSelectHandler
import app.showtimes.PromotionSelectedEvent

import androidx.navigation.fragment.NavHostFragment
import io.branch.referral.util.BranchEvent
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget
import showtime.ShowtimesLoaded
import app.showtime.actions.ShowTimeResultCallback
import app.showtime.actions.ShowTimeArgumentAction
import app.showtime.actions.ShowTimeClickListener
import app.showtimes.EmptyState
import app.showtimes.TextInputEvent
import app.cinema.list.ListModel

class ShowTimeFragment : BaseFragment<CalendarSearchBinding>(R.layout.fragment_movie_showtime), ShowTimeListener, OnSearchFilterListener {

    private var appBarOffset = 0

    /** The app bar's total scroll range once measured (0 until then), for AppBarOffsetListener. */
    @JvmField
    var selectedIndex = 0

	/**
	 * This holds a navigation destination id rather than a layout. It is passed to navigateSafely
	 * together with the seat map action.
	 */
	override fun getLayoutId(): Int = R.id.movieShowTimeFragment

    private val showtimeViewModel: ShowtimeViewModel by viewModel()

    override fun getViewModel(): ShowtimeViewModel = showtimeViewModel

    override fun getScreenName(): String = "Showtime Page"

    private val analytics: WishlistTracker by inject()

    /** The tracker the screen's click listener (ShowTimeClickListener) logs wishlist and trailer events with. */
    fun getWishlistTracker(): WishlistTracker = analytics

    /** The screen name as the click listener reads it. */
    @JvmField
    val screenName: String = "Showtime Page"

    /** Whether the movie is on the watchlist, as the favourite toggle (ShowTimeClickListener 0) last set it. */
    @JvmField
    var isFavorite: Boolean = false

    // Koin holds the Branch link generator under its CinemaDetailsState type.
    private val cinemaDetailsState: CinemaDetailsState by inject()

    /** Makes the Branch links a cinema's showtimes are shared with. */
    val linkGenerator: BranchLinkGenerator get() = cinemaDetailsState as BranchLinkGenerator

    private val cinemaId by lazy { arguments?.getString("key_cinema_id") }
    val checkoutType: MovieSource by lazy {
        val value = arguments?.getString("key_checkout_type")
        val enumName = value ?: (ShowTimeArgumentAction(this, 7)() as MovieSource).name
        // An unrecognised checkout type makes valueOf throw IllegalArgumentException the
        // first time this property is read.
        MovieSource.valueOf(enumName)
    }
    val promotion: PromotionModel? by lazy { arguments?.get("key_promotion") as? PromotionModel }
    private val promotionCode: String? by lazy { arguments?.getString("key_promotion_code") }

    private val filterListener: (Date) -> Unit = { date ->
        viewModel.selectedDate = date.time
        updateShowTimes()
    }

    // Platform type on purpose: the value is checked where it is handed on.
    val movieId by lazy { requireArguments().getString("key_movie_id") }

    private val adapter: MovieShowTimeAdapter by lazy { MovieShowTimeAdapter(this, ShowSelectHandler(this)) }

    private val backPressedCallback = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        appBarOffset = verticalOffset
    }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { requestLocationPermission() }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ShowTimeResultCallback(this, 1).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.movieId = movieId
        viewModel.cinemaId = arguments?.getString("key_cinema_id")
        // Both branches end in requestLocationPermission; when GPS is off the location settings
        // prompt is shown first.
        @Suppress("DEPRECATION")
        if (!requireContext().isGpsEnabled()) {
            checkLocationSettings2(
                settingsLauncher,
                defaultLocationRequest,
                { requestLocationPermission() },
                { requestLocationPermission() }
            )
        } else {
            requestLocationPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter is reset on every destroy, so a recreated view shows the filter icon
        // unselected.
        viewModel.cinemaFilter = CinemaFilter()
    }

    /**
     * Only asks the system when the permission is neither granted nor due a rationale. The result
     * goes to ShowTimeResultCallback, which reads the location again after a grant.
     */
    fun requestLocationPermission() {
        val onGranted = { }
        val onRejected = { }
        val resultLauncher = permissionLauncher
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            onRejected()
        } else {
            resultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchFilter.binding.filterIcon.isSelected = viewModel.cinemaFilter.isChanged()

        val event = BranchEvent("VIEW_ITEM")
        event.addCustomDataProperty("movie_id", movieId)
        event.logEvent(analytics.context)

        if (Build.VERSION.SDK_INT < 30)
            ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

        setupToolbar(binding.toolbar) { requireActivity().onBackPressed() }

        binding.isFiltering = viewModel.isFiltering
        binding.recyclerView.adapter = adapter
        // The loading state is only shown when no cinema id was passed in.
        binding.loading = cinemaId == null
        binding.promotion = promotion

        binding.calendarWidget.setListener { filterListener(Date(it)) }
        binding.appBarLayout.addOnOffsetChangedListener(backPressedCallback)
        binding.closeButton.setOnClickListener { resetFilter() }
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.footerText.setOnClickListener(ShowTimeClickListener(this, 2))
        binding.searchFilter.setOnSearchFilterListener(this)
        binding.menuButton.setOnClickListener { resetFilter() }
        binding.bottomContainer.setOnClickListener { resetFilter() }
        binding.rootLayout.setOnClickListener { resetFilter() }

        // The view model's states: the movie (SuccessState) and the cinemas with their times for the picked date (EmptyState).
        viewModel.navigation.observe(viewLifecycleOwner) {
            if (it is SuccessState) handleState(it)
            @Suppress("UNCHECKED_CAST")
            if (it is EmptyState) (it.result as? AddressSuccessResult)?.let { list -> adapter.submitList(list.data as List<ListModel>?) }
        }
        viewModel.uiState.value = SearchQueryEvent(cinemaId)
        // The movie: once it has loaded, its dates fill the date row and the first date's showtimes load.
        viewModel.uiState.value = TextInputEvent(movieId)
    }

    fun updateShowTimes() {
        val toggleState = viewModel.toggleState.value
        // Date taps before the first successful load are ignored, because visible only becomes
        // true in handleState.
        if (!toggleState.visible) return
        if (!toggleState.enabled) return

        viewModel.selectedDate?.let {
            viewModel.uiState.value =
                PromotionSelectedEvent(viewModel.requireMovieDetail().id, Date(it), cinemaId, promotion)
        }

        // Without a selected date, the list shows a single empty-state row instead of showtimes.
        if (viewModel.selectedDate == null) {
            adapter.submitList(listOf(
                EmptyCinemaListModel(R.string.showtime_no_dates_found_description)
            ))
        }
    }

    override fun onShowTimeSelected(model: CinemaListModel) {
        val movie = binding.movie

        if (movie != null) {
            ticketRepository.logCinemaSelected(model, movie, checkoutType.name)
        }

        viewModel.uiState.value = ItemTapEvent(model)
    }

    fun navigateToSeatmap(showTime: ShowModel) {
        // The seat map reads the picked show from its arguments (key_show_model).

        val navController = NavHostFragment.findNavController(this)
        // These are forwarded under the same keys this screen reads, so the seat map receives the
        // same checkout type and promotion.
        val bundle = bundleOf(
            "key_checkout_type" to checkoutType.name,
            "key_promotion" to promotion,
            "key_promotion_code" to promotionCode,
            "key_show_model" to showTime
        )

        navigateSafely(
            navController,
            getLayoutId(),
            R.id.action_movieShowTimeFragment_to_seatmapFragment,
            bundle
        )
    }

    override fun resetFilter() {
        viewModel.uiState.value = DismissEvent.INSTANCE
    }

    override fun onSearchQueryChanged(query: String) {
        viewModel.searchKey = query
        hideKeyboard(this)
        resetFilter()
    }

	/**
	 * Loading and error results leave the screen unchanged.
	 */
	private fun handleState(state: SuccessState): Unit = when (val result = state.result) {
		is AddressLoadingResult -> Unit
		is AddressErrorResult -> Unit
		is AddressSuccessResult -> {
			// This must be set before updateShowTimes runs below, or that call returns without
			// doing anything.
			viewModel.toggleState.value.visible = true
			val movie = result.data as MovieDetailsModel?
			binding.movie = movie
			trackEvent("showtime_page_viewed")
			val promotion = promotion
			val dates = if (promotion != null) {
				// Keeps the dates inside the promotion period that fall on one of its days (any day if none are set).
				(movie?.scheduledDays as List<Date>?)
					?.filter { date ->
						val day = date.normalizedDate() ?: Calendar.getInstance().time
						// A missing validSince or validUntil falls back to the current moment. The
						// range check is inclusive at both ends.
						val validFrom = promotion.validSince?.normalizedDate() ?: Calendar.getInstance().time
						val validUntil = promotion.validUntil?.normalizedDate() ?: Calendar.getInstance().time
						val days = promotion.days
						val zone = ZoneId.systemDefault()
						val time = day.toLocalDateTime()
						val isPromotionDay = days.contains(time.dayOfWeek)
						time >= validFrom.toLocalDateTimeAt(zone) && time <= validUntil.toLocalDateTimeAt(zone) && days.isEmpty() ||
							time >= validFrom.toLocalDateTimeAt(zone) && time <= validUntil.toLocalDateTimeAt(zone) && isPromotionDay
					}
					.orEmpty()
			} else {
                (movie?.scheduledDays as List<Date>?).orEmpty()
			}
			binding.calendarWidget.setDates(dates)
			// The first remaining date is selected automatically. With no dates, selectedDate
			// keeps its earlier value and nothing is reloaded.
			dates.firstOrNull()?.let {
				viewModel.selectedDate = it.time
				updateShowTimes()
			}
			// The screen view is logged here, after the movie has loaded, because the override
			// below turns the base class's own call into a no-op.
			super.logScreenView()
		}
		// Any other result leaves the screen unchanged too.
		else -> Unit
	}

    fun trackEvent(eventName: String) {
        binding.movie?.run {
            // The movie category is the source the movie was picked from, as for the cinema rows.
            sharedViewModel.trackMovieEvent(
                eventName,
                id,
                title,
                checkoutType.name,
                (genres as List<String>).toTypedArray()
            )
        }
    }

    override fun getScreenParams(): Bundle = super.getScreenParams().also {
		// Without movie detail only the base params are returned, so requireMovieDetail is only
		// reached once movieDetail is non-null.
		if (viewModel.movieDetail == null) return@also

		it.putString("movie_id", viewModel.requireMovieDetail().id)
		it.putString("movie_name", viewModel.requireMovieDetail().title)
		it.putStringArray("movie_genre", (viewModel.requireMovieDetail().genres as List<String>).toTypedArray())
		it.putString("click_source", when(checkoutType){
			MovieSource.NOW_SHOWING -> "Movies - Now Showing"
			MovieSource.UPCOMING -> "Movies - Coming Soon"
			MovieSource.WISHLISTED -> "Movies - Watchlist"
			MovieSource.HOME_NOW_SHOWING -> "Home - Now Showing"
			MovieSource.HOME_UPCOMING -> "Home - Coming Soon"
			// Trending reports the same source as Now Showing.
			MovieSource.TRENDING -> "Movies - Now Showing"
            MovieSource.DEEPLINK -> "Deep Link"
            else -> null
		})
	}

	override fun logScreenView() = Unit

    /** The movie this screen shows showtimes for. */
    val movieCode: String? get() = movieId

    fun getShowtimeAdapter(): MovieShowTimeAdapter = adapter

    /** Loaded showtimes render as the screen's own success state does. */
    fun handleShowtimes(state: ShowtimesLoaded) = handleState(SuccessState(state.result))

    /** Brings the selected day into view in the date row; nothing happens without one. */
    fun scrollToSelectedDate() {
        viewModel.selectedDate?.let { CalenderWidget.selectDateByTime(binding.calendarWidget, it) }
    }

    /** Reloads the showtimes for the selected date with the current filter. */
    fun applyFilters() = updateShowTimes()

    companion object
}
