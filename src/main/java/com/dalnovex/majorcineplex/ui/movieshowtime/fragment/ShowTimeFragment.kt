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
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BaseFragment
import app.cinema.list.CinemaListModel
import app.common.DateFormats
import app.model.MovieDetailsModel
import app.showtime.actions.AutoSelectJob
import app.showtime.actions.ShowSelectHandler
import app.showtime.actions.ShowTimeClickListener
import app.showtime.actions.ShowTimeResultCallback
import app.showtime.adapter.ShowTimeListener
import app.searchfilter.OnSearchFilterListener
import app.ui.listeners.TermsPrivacyCallback
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import app.databinding.CalendarSearchBinding
import app.showtimes.DismissEvent
import app.showtimes.EmptyState
import app.showtimes.ErrorState
import app.showtimes.ItemTapEvent
import app.showtimes.LoadingState
import app.showtimes.PromotionSelectedEvent
import app.showtimes.RefreshState
import app.showtimes.SearchQueryEvent
import app.showtimes.SuccessState
import app.showtimes.TextInputEvent
import app.cinema.list.EmptyCinemaListModel
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.WishlistTracker
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.diff.MovieShowTimeAdapter
import analytics.MovieSource
import app.rendabex.flow.ShowtimeViewModel
import app.branch.BranchLinkGenerator
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

import androidx.navigation.fragment.NavHostFragment
import io.branch.referral.util.BranchEvent

/**
 * The showtimes of one movie: a date strip, the cinema list (with a cinema search) and, per
 * cinema, its theatres and times. A time opens the seat map.
 */
class ShowTimeFragment : BaseFragment<CalendarSearchBinding>(R.layout.fragment_movie_showtime), ShowTimeListener, OnSearchFilterListener {

    /** The app bar's total scroll range, read once (AppBarOffsetListener kind 4). */
    @JvmField
    var selectedIndex = 0

    /** Whether the movie is on the user's watchlist (the heart button). */
    @JvmField
    var isFavorite = false

	/**
	 * This holds a navigation destination id rather than a layout. It is passed to navigateSafely
	 * together with the seat map action.
	 */
	override fun getLayoutId(): Int = R.id.movieShowTimeFragment

    private val showtimeViewModel: ShowtimeViewModel by viewModel()

    override fun getViewModel(): ShowtimeViewModel = showtimeViewModel

    @JvmField
    val screenName: String = "Showtime Page"

    override fun getScreenName(): String = screenName

    private val wishlistTrackerLazy = inject<WishlistTracker>()

    fun getWishlistTracker(): WishlistTracker = wishlistTrackerLazy.value

    private val linkGeneratorLazy = inject<BranchLinkGenerator>()

    val linkGenerator: BranchLinkGenerator get() = linkGeneratorLazy.value

    private val cinemaId by lazy { arguments?.getString("key_cinema_id") }
    private val checkoutTypeLazy: Lazy<MovieSource> = lazy {
        // A missing or unrecognised source counts as now showing.
        (arguments?.get("key_movie_source") as? MovieSource)
            ?: arguments?.getString("key_checkout_type")?.let { name -> MovieSource.entries.firstOrNull { it.name == name } }
            ?: MovieSource.MOVIE_NOW_SHOWING
    }
    val checkoutType: MovieSource get() = checkoutTypeLazy.value
    private val promotionLazy: Lazy<PromotionModel?> = lazy { arguments?.get("key_promotion") as? PromotionModel }
    fun getPromotion(): PromotionModel? = promotionLazy.value
    private val promotionCode: String? by lazy { arguments?.getString("key_promotion_code") }

    // Platform type on purpose: the value is checked where it is handed on.
    private val movieIdLazy = lazy { requireArguments().getString("key_movie_id").orEmpty() }

    fun getMovieId(): String = movieIdLazy.value

    val adapter: MovieShowTimeAdapter by lazy { MovieShowTimeAdapter(this, ShowSelectHandler(this)) }

    private val backPressedCallback = com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        appBarOffset = verticalOffset
    }

    private var appBarOffset = 0

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ShowTimeResultCallback(this, 0))

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ShowTimeResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().movieId = getMovieId()
        getViewModel().deepLinkId = cinemaId
        requestLocationPermission()
    }

    /**
     * Only asks the system when the permission is neither granted nor due a rationale. A grant
     * reloads the location (ShowTimeResultCallback).
     */
    fun requestLocationPermission() {
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return
        } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val event = BranchEvent("VIEW_ITEM")
        event.addCustomDataProperty("movie_id", getMovieId())
        event.logEvent(requireContext())

        if (Build.VERSION.SDK_INT < 30)
            ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

        binding.setFiltering(getViewModel().cinemaFilter.isChanged())
        binding.recyclerView.adapter = adapter
        // The loading state is only shown when no cinema id was passed in.
        binding.setLoading(cinemaId == null)
        binding.promotion = getPromotion()

        binding.calendarWidget.setListener(TermsPrivacyCallback(this, 2))
        binding.appBarLayout.addOnOffsetChangedListener(backPressedCallback)
        // 0 the watchlist heart, 1 back, 2 the movie's details, any other the promotion's page.
        binding.menuButton.setOnClickListener(ShowTimeClickListener(this, 0))
        binding.backButton.setOnClickListener(ShowTimeClickListener(this, 1))
        binding.profileImage.setOnClickListener(ShowTimeClickListener(this, 2))
        binding.closeButton.setOnClickListener(ShowTimeClickListener(this, 5))
        binding.footerText.setOnClickListener { resetFilter() }
        binding.searchFilter.setOnSearchFilterListener(this)

        getViewModel().viewState.observe(viewLifecycleOwner) { handleState(it) }
        getViewModel().actions.value = TextInputEvent(getMovieId())
        getViewModel().actions.value = SearchQueryEvent(cinemaId)
    }

    /** The selected date's showtimes are asked for once the movie and a date are known. */
    fun updateShowTimes() {
        val movie = binding.filterState ?: return
        val date = getViewModel().selectedDate
        if (date != null) {
            getViewModel().actions.value = PromotionSelectedEvent(movie.id, Date(date), promotionCode, getPromotion())
        } else {
            // Without a selected date, the list shows a single empty-state row instead of showtimes.
            adapter.submitList(listOf(EmptyCinemaListModel(R.string.showtime_no_dates_found_description)))
        }
    }

    /** A cinema row: expands or collapses it. */
    override fun onShowTimeSelected(model: CinemaListModel) {
        val movie = binding.filterState

        if (movie != null) {
            ticketRepository.logCinemaSelected(model.cinemaId, model.cinemaName, model.section.name, checkoutType.name, screenName)
        }

        getViewModel().actions.value = ItemTapEvent(model)
    }

    fun navigateToSeatmap(showTime: ShowModel) {
        val navController = NavHostFragment.findNavController(this)
        // These are forwarded under the same keys this screen reads, so the seat map receives the
        // same checkout type and promotion.
        val bundle = bundleOf(
            "key_show_model" to showTime,
            "key_checkout_type" to checkoutType.name,
            "key_promotion" to getPromotion(),
            "key_promotion_code" to promotionCode
        )

        NavigationHelper.navigate(
            navController,
            layoutId,
            R.id.action_movieShowTimeFragment_to_seatmapFragment,
            bundle
        )
    }

    override fun resetFilter() {
        getViewModel().actions.value = DismissEvent.INSTANCE
    }

    override fun onSearchQueryChanged(query: String) {
        getViewModel().searchKey = query
        resetFilter()
    }

	/**
	 * Loading and error results leave the screen unchanged.
	 */
	private fun handleState(state: Any?): Unit = when (state) {
		is LoadingState -> binding.setLoading(state.result is AddressLoadingResult)
		is EmptyState -> {
			binding.setLoading(false)
			val result = state.result
			if (result is AddressSuccessResult) {
				val first = adapter.currentList.isEmpty()
				adapter.submitList(result.data as List<*>?)
				// On the first list a deep-linked cinema is opened by itself.
				if (first && cinemaId != null) lifecycleScope.launch { AutoSelectJob(this@ShowTimeFragment).run() }
			}
			Unit
		}
		is ErrorState -> {
			val result = state.result
			// The cinema names the search suggests.
			@Suppress("UNCHECKED_CAST")
			if (result is AddressSuccessResult) binding.searchFilter.setItems(result.data as List<String>)
			Unit
		}
		is RefreshState -> {
			if (state.result is AddressErrorResult) isFavorite = !isFavorite
			Unit
		}
		is SuccessState -> when (val result = state.result) {
		is AddressLoadingResult -> Unit
		is AddressErrorResult -> Unit
		is AddressSuccessResult -> {
			val movie = result.data as MovieDetailsModel?
			binding.filterState = movie
			binding.invalidateAll()
			trackEvent("showtime_page_viewed")
			val promotion = getPromotion()
			@Suppress("UNCHECKED_CAST")
			val scheduledDays = movie?.scheduledDays as List<Date>?
			val dates = if (promotion != null) {
				// Keeps the dates inside the promotion period that fall on one of its days (any day if none are set).
				scheduledDays
					?.filter { date ->
						val day = date.normalizedDate() ?: Calendar.getInstance().time
						// A missing validSince or validUntil falls back to the current moment. The
						// range check is inclusive at both ends.
						val validFrom = promotion.validSince?.normalizedDate() ?: Calendar.getInstance().time
						val validUntil = promotion.validUntil?.normalizedDate() ?: Calendar.getInstance().time
						val days = promotion.days
						val zone = ZoneId.of("UTC")
						val time = day.toLocalDateTime()
						val isPromotionDay = days.contains(time.dayOfWeek)
						time >= validFrom.toLocalDateTimeAt(zone) && time <= validUntil.toLocalDateTimeAt(zone) && days.isEmpty() ||
							time >= validFrom.toLocalDateTimeAt(zone) && time <= validUntil.toLocalDateTimeAt(zone) && isPromotionDay
					}
					.orEmpty()
			} else {
                scheduledDays.orEmpty()
			}
			binding.calendarWidget.setDates(dates)
			// The first remaining date is selected automatically. With no dates, selectedDate
			// keeps its earlier value and nothing is reloaded.
			dates.firstOrNull()?.let {
				getViewModel().selectedDate = it.time
				updateShowTimes()
			}
			// The screen view is logged here, after the movie has loaded, because the override
			// below turns the base class's own call into a no-op.
			super.logScreenView()
		}
		}
		else -> Unit
	}

    fun trackEvent(eventName: String) {
        binding.filterState?.run {
            sharedViewModel.trackMovieEvent(eventName, id, title, checkoutType.name, (genres as List<String>?).orEmpty().toTypedArray())
        }
    }

    override fun getScreenParams(): Bundle = super.getScreenParams().also {
		// Without movie detail only the base params are returned.
		val movie = binding.filterState ?: return@also

		it.putString("movie_id", movie.id)
		it.putString("movie_name", movie.title)
		it.putStringArray("movie_genre", (movie.genres as List<String>?).orEmpty().toTypedArray())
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

    companion object
}

// The screen's date helpers: the start of the date's day, and the date as a local date-time.
private fun Date.normalizedDate(): Date? = DateFormats.startOfDay(this)

private fun Date.toLocalDateTime() = DateFormats.toSystemLocalDateTime(this)

private fun Date.toLocalDateTimeAt(zone: ZoneId) = DateFormats.toLocalDateTime(this, zone)
