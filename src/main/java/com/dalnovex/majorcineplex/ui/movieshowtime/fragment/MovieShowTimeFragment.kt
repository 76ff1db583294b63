/*
 * Shows one movie's showtimes by date and cinema by posting ShowTimeAction values to the view
 * model and rendering each ShowTimeEvent it emits through flag. onCreate copies the ids into the
 * view model and starts the location checks. onViewCreated wires the calendar, search, filter
 * buttons and the filter result from the back stack, then posts Init and Cinema. An Update for a
 * date is posted only after both the showtime details and the search suggestions have succeeded.
 * Search text, the clear button and a returned cinema filter all end in a Reload action.
 */
package com.dalnovex.majorcineplex.ui.movieshowtime.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.analytics.Source
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget
import databinding.ShowTimeBinding
import extensions.isLocationEnabled
import extensions.safeNavigate
import item.ShowTimeItem
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.ShowTimeResource.Error
import resource.ShowTimeResource.Loading
import resource.ShowTimeResource.Success
import sessionlist.SessionAdapter
import share.ShowTimeShareHelper
import showtimeadapter.ShowTimeAdapter
import showtimestate.ShowTimeAction
import showtimestate.ShowTimeEvent
import showtimeui.ShowTimeAdapterProvider
import tracking.ShowTimeAnalytics
import utils.formatPrice
import utils.shareText
import viewmodel.MovieShowTimeViewModel
import java.util.Date

class MovieShowTimeFragment : BaseFragment<ShowTimeBinding>(R.layout.fragment_movie_showtime),
    SearchFilterWidget.SearchListener,
    SessionAdapter.ShowTimeListener {

    private var count: Int = 0

    override fun getDestinationId(): Int = navId

    private val viewModel: MovieShowTimeViewModel by viewModel()

    private val navId: Int = R.id.movieShowTimeFragment

    /**
     * Null means no cinema was passed in; this drives binding.isCinemaEmpty and is sent with every
     * Cinema and Update action.
     */
    private val cinemaId: String? by lazy { arguments?.getString("key_cinema_id") }

    /**
     * Read once from the arguments on first access; onCreate copies it into the view model before
     * any view exists.
     */
    private val movieId: String by lazy { arguments?.getString("key_movie_id").orEmpty() }

    /**
     * Used for the analytics click source and, by name, for showtime selection tracking.
     */
    private val movieSource: Source by lazy { arguments?.get("key_movie_source") as Source }

    /**
     * Created on first access, which happens in onViewCreated when it is attached to the
     * RecyclerView.
     */
    private val adapter: ShowTimeAdapter by lazy {
        ShowTimeAdapter(this, ShowTimeAdapterListener(this))
    }

    private val shareHelper: ShowTimeShareHelper by inject()

    private val analytics: ShowTimeAnalytics by inject()

    private val showTimeAdapterProvider = ShowTimeAdapterProvider(this)

    /**
     * Receives the result of the location-settings request started in onCreate; only RESULT_OK
     * goes on to the permission check, and a cancel does nothing.
     */
    private val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                requestLocationPermission()
            }
        }

    /**
     * Only a grant tries to load showtimes; a denial leaves the screen as it is.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                updateShowTimes()
            }
        }

    override fun getScreenName() = "Showtime Page"

    /**
     * Movie fields are added only for logged-in users; HOME_RECENT_MOVIES shares the "Movies - Now
     * Showing" label, and any other source puts a null click_source.
     */
    override fun getAnalyticsBundle(): Bundle = super.getAnalyticsBundle().apply {
        if (viewModel.isLoggedIn()) {
            putString("movie_id", viewModel.movie().id)
            putString("movie_name", viewModel.movie().name)
            putStringArray("movie_genre", viewModel.movie().genres.toTypedArray())
            putString(
                "click_source", when (movieSource) {
                    Source.MOVIE_LIST_NOW_SHOWING -> "Movies - Now Showing"
                    Source.MOVIE_LIST_COMING_SOON -> "Movies - Coming Soon"
                    Source.MOVIE_LIST_WATCHLIST -> "Movies - Watchlist"
                    Source.HOME_SPOTLIGHT_NOW_SHOWING -> "Home - Now Showing"
                    Source.HOME_SPOTLIGHT_COMING_SOON -> "Home - Coming Soon"
                    Source.HOME_RECENT_MOVIES -> "Movies - Now Showing"
                    Source.DEEP_LINK -> "Deep Link"
                    else -> null
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.view(
            movieId = movieId
        )
        // Below API 30 the window insets listener on the collapsing toolbar is removed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)
        }

        loadData()

        binding.isFlagged = viewModel.isFlagged
        binding.rvShowTime.adapter = adapter
        // True when no cinema id argument was given.
        binding.isCinemaEmpty = cinemaId == null
        binding.cwCalender.setListener(calenderListener)
        binding.appBar.addOnOffsetChangedListener(showTimeAdapterProvider)
        binding.tvFilter.setOnClickListener {
            onCinemaFilterClicked()
        }
        binding.btnFilter.setOnClickListener {
            onCinemaFilterClicked()
        }
        binding.btnSearch.setOnClickListener {
            onCinemaFilterClicked()
        }
        binding.searchWidget.setOnSearchFilterListener(this)
        binding.btnClear.setOnClickListener {
            refreshList()
        }
        // A single LiveData carries every event kind; it is observed with the view lifecycle, so
        // events stop once the view is destroyed.
        viewModel.flag.observe(viewLifecycleOwner) {
            onShowtimesChanged(it)
        }
        // The cinema filter screen hands its result back through the saved state
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<CinemaFilter?>("key_selected_cinema_filter")
            ?.observe(viewLifecycleOwner) { filter ->
                viewModel.filter = filter
                refreshList()
            }
        // Init is posted first, then Cinema with the possibly null cinema id.
        viewModel.action.postValue(ShowTimeAction.Init(viewModel.id()))
        viewModel.action.postValue(ShowTimeAction.Cinema(cinemaId))
    }

    /**
     * Tracking is skipped when no showtime details are bound yet, but the selection is still
     * posted.
     */
    override fun onSessionSelected(model: ShowTimeItem.Session) {
        binding.showtime?.let {
            analyticsTracker().selectShowtime(model, it, movieSource.name)
        }
        viewModel.action.postValue(ShowTimeAction.SessionSelected(model))
    }

    /**
     * The Select action is posted first; the sold or click event is then tracked and the tracker
     * flushed right away.
     */
    override fun onSessionClick(model: ShowTimeItem.Session) {
        viewModel.action.postValue(ShowTimeAction.Select(model))
        if (model.isSold) {
            analyticsTracker().sold(
                formatId = model.id,
                formatName = model.name,
                formatPrice = formatPrice(model.price).toString(),
                format = model.name,
                source = "Showtime Page"
            )
        } else {
            analyticsTracker().click(
                formatId = model.id,
                formatName = model.name,
                formatPrice = formatPrice(model.price).toString(),
                format = model.name,
                source = "Showtime Page"
            )
        }
        tracker().flush()
    }

    /**
     * The query is kept in the view model, so the Reload that follows uses it.
     */
    override fun onSearchSubmitted(query: String) {
        viewModel.query = query
        hideKeyboard()
        refreshList()
    }

    override fun onSearchCleared() {
        viewModel.query = ""
        refreshList()
    }

    /**
     * The ids are stored before the view exists. With location services on, the permission is
     * checked directly. Otherwise the location request goes through resultLauncher, and the
     * callbacks either check the permission or try to load showtimes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.movieId = movieId
        viewModel.cinemaId = arguments?.getString("key_cinema_id")
        val context = requireContext()
        if (context.isLocationEnabled()) {
            requestLocationPermission()
        } else {
            launchPermissionCheck(
                resultLauncher,
                locationRequest(),
                onHasPermission = ::requestLocationPermission,
                onNoPermission = ::updateShowTimes
            )
        }
    }

    override fun onCollapseAppBar() {
        binding.appBar.setExpanded(false)
    }

    /**
     * The current filter, which may be null, is handed over so the filter screen can start from
     * it.
     */
    override fun onCinemaFilterClicked() {
        findNavController().safeNavigate(
            navId,
            R.id.action_movieShowTimeFragment_to_cinemaFilterFragment,
            bundleOf("key_cinema_filter" to viewModel.filter)
        )
    }

    /**
     * Nothing is shared until showtime details are bound; share runs in lifecycleScope and a null
     * result shares nothing.
     */
    override fun onShareClicked(model: ShowTimeItem.Session) {
        val row = binding.showtime ?: return

        lifecycleScope.launch {
            val result = shareHelper.share(row.id, model.id, row.title, row.synopsis, row.posterUrl, requireContext())
            result?.let {
                shareText(it, requireContext())
            }
        }
    }

    override fun onCollapse() {}

    /**
     * There are three outcomes. If the permission is granted, LocationGranted is posted. If the
     * rationale case applies, the list is reloaded without prompting. Otherwise the system prompt
     * opens and its answer arrives in permissionLauncher.
     */
    private fun requestLocationPermission() {
        val launcher = permissionLauncher
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.action.postValue(ShowTimeAction.LocationGranted)
        } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            refreshList()
        } else {
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * state.value is set by ShowtimesLoaded success and state.loaded by ErrorShown success, so
     * whichever arrives second posts the Update. For example, details arrive first and set the
     * date, but this call skips; the suggestions then set loaded and this call posts Update for
     * that date. Without a date it returns early.
     */
    private fun updateShowTimes() {
        // Both the showtime details and the search list have to be loaded first
        if (viewModel.state.value == true && viewModel.state.loaded) {
            val date = viewModel.date?.toLong() ?: return
            viewModel.action.postValue(ShowTimeAction.Update(viewModel.id(), Date(date), cinemaId))
        }
    }

    private fun onShowtimesChanged(event: ShowTimeEvent) {
        when (event) {
            is ShowTimeEvent.ShowtimesLoaded -> {
                when (val resource = event.resource) {
                    is Success -> {
                        viewModel.state.value = true
                        binding.showtime = resource.data
                        screenViewed("showtime_page_viewed")
                        // The calendar gets the bound dates, or an empty list when there are none.
                        binding.cwCalender.setDates(binding.showtime?.dates ?: emptyList())

                        // The first date is selected automatically and a showtime load is
                        // attempted for it.
                        resource.data?.dates?.firstOrNull()?.let {
                            viewModel.date = it.time
                            updateShowTimes()
                        }

                        // With no dates, a dialog that cannot be cancelled is shown, and its OK
                        // button leaves the screen.
                        if (resource.data?.dates.isNullOrEmpty()) {
                            val model = MessageDialog.DisplayModel(
                                getString(R.string.error_no_show_date),
                                positiveText = getString(R.string.common_ok)
                            )
                            val dialog = MessageDialog(onPositiveClick = { findNavController().navigateUp() })
                            dialog.arguments = bundleOf("key_content" to model)
                            dialog.isCancelable = false
                            dialog.show(childFragmentManager, "error_dialog_tag")
                        }
                        // This calls the base implementation directly, bypassing this class's
                        // empty onCollapse override.
                        super.onCollapse()
                    }
                    is Error -> {
                        // Do nothing
                    }
                    is Loading -> {
                        // Do nothing
                    }
                }
            }
            is ShowTimeEvent.CinemasLoaded -> {
                when (val resource = event.resource) {
                    is Success -> {
                        binding.isLoading = false
                        // Only when the list was empty before this submit is the list scrolled
                        // back to the top.
                        if (adapter.currentList.isEmpty()) {
                            lifecycleScope.launch {
                                binding.rvShowTime.scrollToPosition(0)
                            }
                        }
                        adapter.submitList(resource.data)
                    }
                    is Error -> {
                        binding.isLoading = false
                        // On failure the list is emptied rather than left showing stale cinemas.
                        adapter.submitList(emptyList())
                    }
                    is Loading -> { binding.isLoading = true }
                }
            }
            is ShowTimeEvent.ItemChanged -> {
                // Any result other than Loading, success or error alike, hides the spinner and
                // asks for cinemas again.
                when (event.resource) {
                    is Loading -> { binding.isLoading = true }
                    else -> {
                        binding.isLoading = false
                        viewModel.action.postValue(ShowTimeAction.Cinema(cinemaId))
                    }
                }
            }
            is ShowTimeEvent.ErrorShown -> {
                when (val resource = event.resource) {
                    is Success -> {
                        // This marks the suggestions as loaded, the second condition
                        // updateShowTimes needs.
                        viewModel.state.loaded = true
                        resource.data?.let {
                            binding.searchWidget.setSuggestions(it)
                        }
                        updateShowTimes()
                    }
                    is Error ->  showError(resource.message, extraData = resource.extra)
                    is Loading -> { /* Do nothing */ }
                }
            }
            is ShowTimeEvent.FlagShown -> {
                // Only the flag spinner and the flag value change here; an error is shown through
                // showError.
                when (val resource = event.resource) {
                    is Success -> {
                        binding.isFlagLoading = false
                        binding.isFlagged = resource.data
                    }
                    is Error -> {
                        showError(resource.message, extraData = resource.extra)
                    }
                    is Loading -> {
                        binding.isFlagLoading = true
                    }
                }

            }
        }
    }

    /**
     * The genres are joined with " & ", e.g. ["Action", "Drama"] becomes "Action & Drama"; nothing
     * is sent without bound details.
     */
    private fun screenViewed(message: String) {
        binding.showtime?.let {
            tracker().send(message, it.title, it.genres.joinToString(" & "))
        }
    }

    /**
     * A picked date is stored and a load attempted, under the same loaded checks as
     * updateShowTimes.
     */
    private val calenderListener = object : CalenderWidget.DateSelectedListener {
        override fun onDateSelected(date: Long) {
            viewModel.date = date
            updateShowTimes()
        }
    }

    /**
     * Shared by search, clear, the filter result and the rationale branch; the view model is
     * expected to reapply its stored query and filter.
     */
    private fun refreshList() {
        viewModel.action.postValue(ShowTimeAction.Reload)
    }

    companion object
}
