/*
 * Routes home-screen events to the fragment through one function object whose mode decides how the
 * argument is read: mode 0 is a featured carousel movie click, mode 1 a HomeState, mode 2 a
 * nullable Boolean that starts the deep-link check, and any other mode returns the page to the
 * top. Mode 1 dispatches on the state's concrete subtype. DismissState, ErrorState, RefreshState
 * and LoadingState wrap an address result: the success case updates the screen or stored data, the
 * error case shows a message dialog and the loading case does nothing.
 */
package app.home

import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import homeadapters.HomeCarouselAdapter as MovieCarouselAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import countdown.ContentWrapper
import dialogs.showMessageDialog
import dialogs.showNoInternetDialog
import app.home.sections.DismissState
import app.home.sections.EmptyState
import app.home.sections.ErrorState
import app.home.sections.FlagState
import app.home.sections.HomeState
import app.home.sections.ListState
import app.home.sections.LoadingState
import app.home.sections.RefreshState
import app.home.sections.ToggleState
import app.home.sections.UserInfoState
import app.home.sections.UserTypeState
import io.branch.referral.Branch
import kotlinx.coroutines.launch
import permissions.buildLocationRationale
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import user.UserType
import kotlinx.coroutines.Dispatchers
import coroutines.CancellableTaskImpl

class HomeEventHandler(val fragment: HomeFragment, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val movie = it as MovieListModel.Movie
                fragment.analytics.logMovieSelected(movie, "Featured")
                fragment.analyticsTracker.nowShowingLabel = "Featured"

                // A movie with the same id in the view model's list takes precedence over the
                // clicked item; when none matches, the clicked item's own fields are used, with
                // its status passed by enum name.
                val detailedMovie = fragment.viewModel.movieList.find { it.id == movie.id }
                if (detailedMovie != null) {
                    HomeFragment.handleFeatureClick(
                        fragment,
                        detailedMovie.id,
                        detailedMovie.status,
                        detailedMovie.hasAdvanceTicket,
                        detailedMovie.hasSneakPreview
                    )
                } else {
                    HomeFragment.handleFeatureClick(
                        fragment,
                        movie.id,
                        movie.status.name,
                        movie.hasAdvanceTicket,
                        movie.hasSneakPreview
                    )
                }
            }
            1 -> {
                val it = it as HomeState
                if (it is DismissState) {
                    when (val content = it.content) {
                        is AddressSuccessResult -> {
                            val wrap = content.data as ContentWrapper?
                            if (wrap != null) {
                                fragment.timeProvider
                                val now = System.currentTimeMillis()
                                // Time left is the entity's date plus the delay minus now, e.g.
                                // date 10 000, delay 5 000 and now 12 000 give 3 000 ms; it is
                                // zero or negative once that moment has passed.
                                val timeToDismiss = wrap.entity.date + wrap.delay - now

                                // Cancelling the previous job first leaves at most one pending
                                // dismissal, and launching in the lifecycle scope ties the new one
                                // to the fragment's lifecycle.
                                fragment.stateJob?.cancel()
                                fragment.stateJob = CancellableTaskImpl(fragment.lifecycleScope.launch { fragment.delayedCancel(timeToDismiss) })
                            }
                        }
                        is AddressErrorResult -> fragment.showMessageDialog(
                            message = content.message,
                            error = content.error
                        )
                        is AddressLoadingResult -> Unit
                    }
                } else if (it is ErrorState) {
                    when (val content = it.content) {
                        is AddressSuccessResult -> {
                            val list = content.data as List<MovieListModel.Movie>?
                            val movies = fragment.homeAdapter?.currentList
                            // Recreate the carousel adapter when the size or the order of the movie ids changed
                            if (movies?.size != list?.size || (movies != null && list != null && list.indices.any { movies[it].id != list[it].id })) {
                                // A null current list against a non-null new list also counts as a
                                // change, since the sizes compare as null versus a number; the id
                                // loop runs only once the sizes match, so movies[it] stays in
                                // range. The new adapter's clicks come back here as mode 0.
                                fragment.homeAdapter = MovieCarouselAdapter(HomeEventHandler(fragment, 0))
                                fragment.binding.showtimeList.adapter = fragment.homeAdapter
                            }

                            val lm = fragment.binding.showtimeList.layoutManager as? LinearLayoutManager
                            if (lm != null && list != null && list.isNotEmpty()) {
                                val orders = list

                                // The analytics order is refreshed on every non-empty success,
                                // even when the list below is not resubmitted.
                                fragment.analytics.order = orders
                                // The list is submitted only while no item is completely visible;
                                // otherwise the carousel keeps its current items and only the dots
                                // and indicator are rebuilt.
                                if (lm.findFirstCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) {
                                    fragment.homeAdapter?.submitList(orders)

                                    // For 3 movies the target is 100 - 100 % 3 = 99, and for 4 it
                                    // is 100; with fewer than 2 no initial scroll is made and the
                                    // dot bar is hidden.
                                    if (orders.size >= 2) {
                                        // Start near the middle of the looping carousel, aligned to the first movie
                                        lm.scrollToPositionWithOffset((100 - (100 % orders.size)), 0)
                                        fragment.binding.bottomBar.visibility = View.VISIBLE
                                    } else fragment.binding.bottomBar.visibility = View.GONE
                                }

                                // Dots are rebuilt from scratch so their count matches the new
                                // list, each sized to the indicator dimension with equal spacing
                                // on both sides.
                                fragment.binding.bottomBar.removeAllViews()
                                repeat(orders.size) {
                                    val view = View(fragment.context)
                                    val params = LinearLayout.LayoutParams(fragment.resources.getDimensionPixelSize(R.dimen.dots_indicator_size), fragment.resources.getDimensionPixelSize(R.dimen.dots_indicator_size))
                                    params.setMargins(fragment.resources.getDimensionPixelSize(R.dimen.dots_indicator_spacing), 0, fragment.resources.getDimensionPixelSize(R.dimen.dots_indicator_spacing), 0)
                                    view.layoutParams = params
                                    view.setBackgroundResource(R.drawable.bg_round_white)
                                    fragment.binding.bottomBar.addView(view)
                                }

                                // Falls back to index 0 when no item is completely visible.
                                fragment.updateIndicator(if (lm.findLastCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) lm.findLastCompletelyVisibleItemPosition() else 0, orders)
                            }
                        }
                        is AddressErrorResult -> fragment.showMessageDialog(
                            message = content.message,
                            error = content.error
                        )
                        is AddressLoadingResult -> Unit
                    }
                } else if (it is FlagState) {
                    // Turning on dismisses a visible info dialog, allowing state loss so it also
                    // goes through after state is saved, and restarts the view model's requests on
                    // the IO dispatcher; turning off shows the no-internet dialog only while
                    // requests are still active.
                    if (it.enabled) {
                        val dialog = fragment.infoDialog
                        if (dialog != null && dialog.isVisible) dialog.dismissAllowingStateLoss()
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.restartRequests() }
                    } else if (fragment.viewModel.activeRequests.isNotEmpty()) {
                        fragment.showNoInternetDialog(isCancelable = true, listener = fragment.noInternetListener)
                    }
                } else if (it is RefreshState) {
                    when (val content = it.content) {
                        is AddressSuccessResult -> {
                            val items = content.data as List<MovieListModel.Movie>?
                            if (items != null) {
                                // These now-showing items, and the coming-soon items stored below,
                                // are the lists homeDeepLinkCoroutine searches for a movieId link;
                                // a null list leaves stored data unchanged.
                                fragment.nowShowingViewModel.mutableShows = items
                                fragment.analytics.cachedItems = items
                            }
                        }
                        is AddressErrorResult -> fragment.showMessageDialog(
                            message = content.message,
                            error = content.error
                        )
                        is AddressLoadingResult -> Unit
                    }
                } else if (it is LoadingState) {
                    when (val content = it.content) {
                        is AddressSuccessResult -> {
                            val items = content.data as List<MovieListModel.Movie>?
                            if (items != null) {
                                fragment.nowShowingViewModel.comingSoonList = items
                                // Coming-soon items are also cached in analytics under
                                // cachedPromotions.
                                fragment.analytics.cachedPromotions = items
                            }
                        }
                        is AddressErrorResult -> fragment.showMessageDialog(
                            message = content.message,
                            error = content.error
                        )
                        is AddressLoadingResult -> Unit
                    }
                } else if (it is ListState) {
                    val list = it.items
                    // Receiving the section list ends a refresh: the pull spinner stops and
                    // view-model loading is switched off before the sections are submitted.
                    fragment.binding.refreshLayout.isRefreshing = false
                    fragment.viewModel.loadingEnabled = false
                    fragment.binding.setFavorite(false)
                    fragment.sectionAdapter.submit(list)

                    // Posted on the calendar list, so updateShowtimes runs on the main thread
                    // about 500 ms later instead of during this call.
                    fragment.binding.calendarList.postDelayed({ fragment.updateShowtimes() }, 500L)
                } else if (it is UserTypeState) {
                    fragment.analyticsTracker

                    fragment.binding.setMovie(it.userType)
                    // isLoading is true for every user type except GUEST.
                    fragment.isLoading = it.userType != UserType.GUEST

                    fragment.binding
                } else if (it is UserInfoState) {
                    fragment.binding
                    val cardNumber = it.userInfo?.cardNumber.orEmpty()
                    val userType = it.userInfo?.type ?: UserType.GUEST
                    // A null userInfo counts as a GUEST with no card, so the section collapses; a
                    // card number alone, or any type other than GUEST and M_FREE_ONLINE, expands
                    // it.
                    fragment.binding.setExpanded(cardNumber.isNotEmpty() || (userType != UserType.GUEST && userType != UserType.M_FREE_ONLINE))

                    // First name is preferred over username, and with no user info at all the
                    // identity sent to Branch is "N/A".
                    val username = if (it.userInfo != null && it.userInfo.firstName != null) it.userInfo.firstName
                    else if (it.userInfo != null) it.userInfo.username
                    else null

                    Branch.getInstance()?.setIdentity(username ?: "N/A")
                } else if (it is EmptyState) {
                    // EmptyState carries no data and only launches the deep-link check in the
                    // lifecycle scope.
                    fragment.lifecycleScope.launch { homeDeepLinkCoroutine(fragment) }
                } else if (it is ToggleState) {
                    fragment.viewModel.refreshEnabled = it.enabled
                    // Only enabling touches location: with fine location granted it requests
                    // background location directly, otherwise it shows a rationale with
                    // HomeCallback modes 10 and 11 as its two callbacks.
                    if (it.enabled) {
                        if (ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) fragment.requestBackgroundLocation() else
                            fragment.buildLocationRationale(fragment.getString(R.string.permission_background_location_description), HomeCallback(fragment, 10), HomeCallback(fragment, 11))
                    }
                }
            }
            2 -> {
                // Any non-null value, true or false, starts the deep-link check; null is ignored.
                val enabled = it as Boolean?
                if (enabled != null) fragment.lifecycleScope.launch { homeDeepLinkCoroutine(fragment) }
            }
            else -> {
                // A non-null argument that is not an Int makes this cast throw before any
                // scrolling happens.
                val position = it as Int?
                fragment.binding.scrollView.scrollTo(0, 0)
                fragment.binding.appBar.setExpanded(true, true)
            }
        }

        return
    }
}
