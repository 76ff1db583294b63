/*
 * Routes values observed by the favourite-cinemas screen into the fragment's views and view model.
 * With mode 0 the value is read as a FavoriteCinemasState. A loaded list updates the loading flag,
 * the cinema adapter, the bookmark flag and the search box. A loaded location either starts a
 * nearby-cinema load on the view model's IO scope or falls back to filterCinemas. A permission
 * result starts a location-settings check or falls back the same way. Any other mode treats the
 * value as a list for cityListAdapter. The only state kept between calls is the search text
 * watcher, which is replaced on each successful list load.
 */
package app.cinema.favorites

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import com.dalnovex.majorcineplex.domain.models.CinemaListItem
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType
import app.base.fragment.showErrorDialog
import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment
import com.norreren.kits.map.model.LatLng
import app.cinema.NearbyLoadCoroutine
import app.binding.FieldTextWatcher
import app.state.CinemaListLoaded
import app.state.FavoriteCinemasState
import app.state.LocationLoaded
import app.state.LocationPermissionResult
import app.result.ResourceError
import app.result.ResourceLoading
import app.result.ResourceSuccess
import app.databinding.ProfileFormBinding
import app.ui.cinema.CinemaTextSearchAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
/** Observer for the favorite cinemas screen: mode 0 handles screen states, any other mode submits the second list. */
class FavoriteCinemasStateHandler(private val fragment: SelectFavoriteCinemasFragment, private val mode: Int) : Function1<Any?, Unit> {
    /**
     * Holds the watcher attached on the last successful list load so it can be detached before a
     * new one is added; without it each reload would stack another watcher on the search field.
     */
    private var searchTextWatcher: FieldTextWatcher? = null
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                // A null value, or a state of any other type, reaches the empty else branch and
                // leaves the screen unchanged.
                val result = p0 as FavoriteCinemasState?
                when (result) {
                    is CinemaListLoaded -> {
                        val data = result.result

                        when (data) {
                            is ResourceSuccess -> {
                                (fragment.binding as ProfileFormBinding).setIsLoading(false)

                                // The cast is unchecked, and a null list is passed on to
                                // submitList as is; the priority check then compares null with the
                                // shown list's first priority.
                                val cinemaList = data.data as List<CinemaMultiType>?

                                // Launch only when the leading priority differs from the shown list
                                if (cinemaList?.firstOrNull()?.priority != fragment.cinemaAdapter.currentList.firstOrNull()?.priority) {
                                    // The scroll coroutine runs in the fragment's lifecycle scope
                                    // and is launched before submitList. Example: if the shown
                                    // list starts with priority 1 and the new one with priority 2,
                                    // it launches. If both start with 2, or both lists are empty
                                    // (null against null), it does not.
                                    fragment.lifecycleScope.launch { SelectFavoriteCinemasScrollCoroutine(fragment).invoke() }
                                }

                                fragment.cinemaAdapter.submitList(cinemaList)

                                // Flag whether any listed cinema is bookmarked
                                (fragment.binding as ProfileFormBinding).setHasBookmark(false)
                                // The flag is reset to false first and set true only if at least
                                // one CinemaData entry is bookmarked, so a null list, or one with
                                // no CinemaData entries, leaves it false.
                                if (cinemaList?.filterIsInstance<CinemaData>()?.any { it.isBookmarked } == true) {
                                    (fragment.binding as ProfileFormBinding).setHasBookmark(true)
                                }

                                // Create autocomplete adapter
                                val autofillAdapter = CinemaTextSearchAdapter(fragment.requireContext(),
                                    ArrayList<String>(fragment.viewModel.cinemas.map { it.name }))

                                // Handle cinema text input
                                (fragment.binding as ProfileFormBinding).tvAutoCompleteSearch.onItemClickListener = CinemaItemClickListener(fragment, autofillAdapter)

                                // Handle search action from the keyboard
                                (fragment.binding as ProfileFormBinding).tvAutoCompleteSearch.setOnEditorActionListener(
                                    SearchEditorActionListener(fragment, 0))
                                (fragment.binding as ProfileFormBinding).tvAutoCompleteSearch.threshold = 1
                                (fragment.binding as ProfileFormBinding).tvAutoCompleteSearch.setAdapter(autofillAdapter)
                                // Removing the previous watcher before adding the new one keeps a
                                // single watcher from this handler on the field across repeated
                                // loads.
                                searchTextWatcher?.let { (fragment.binding as ProfileFormBinding).tvAutoCompleteSearch.removeTextChangedListener(it) }
                                searchTextWatcher = FieldTextWatcher(fragment, 6)
                                (fragment.binding as ProfileFormBinding).tvAutoCompleteSearch.addTextChangedListener(
                                    searchTextWatcher)

                            }

                            is ResourceError -> {
                                (fragment.binding as ProfileFormBinding).setIsLoading(false)

                                // Only the message and code reach the dialog; the cinema adapter
                                // keeps whatever list it already showed.
                                fragment.showErrorDialog(data.message, errorCode = data.errorCode)
                            }

                            is ResourceLoading -> {
                                (fragment.binding as ProfileFormBinding).setIsLoading(true)
                            }

                            else -> {

                            }
                        }
                    }
                    is LocationLoaded -> {
                        val data = result.result

                        when (data) {
                            is ResourceSuccess -> {
                                (fragment.binding as ProfileFormBinding).setIsLoading(false)

                                val viewModel = fragment.viewModel
                                // The location may be null after this cast; NearbyLoadCoroutine
                                // receives it unchanged and runs on the IO dispatcher in the view
                                // model's scope.
                                val latLng = data.data as LatLng?
                                viewModel.viewModelScope.launch(Dispatchers.IO) { NearbyLoadCoroutine(viewModel, latLng).run() }
                            }

                            is ResourceError -> {
                                (fragment.binding as ProfileFormBinding).setIsLoading(false)
                                // Without a location the cinemas are filtered without one, the
                                // same fallback used when permission is denied.
                                fragment.viewModel.filterCinemas()
                            }

                            is ResourceLoading -> {
                                (fragment.binding as ProfileFormBinding).setIsLoading(true)
                            }

                            else -> {

                            }
                        }
                    }
                    is LocationPermissionResult -> {
                        // When granted, the settings check is given the settings launcher, the
                        // fragment's default request and two action lambdas (modes 3 and 4) for
                        // its outcomes; when denied, no check is made and cinemas are filtered
                        // without a location.
                        if (result.granted) {

                            // Make sure the device location settings allow a location request
                            fragment.checkLocationSettings2(fragment.settingsLauncher, fragment.defaultLocationRequest,
                                SelectFavoriteCinemasActionLambda(fragment, 3), SelectFavoriteCinemasActionLambda(fragment, 4))
                        }
                        else fragment.viewModel.filterCinemas()
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // Every mode other than 0 expects a list here; a null value is submitted to
                // cityListAdapter as is.
                val data = p0 as List<Any?>?

                with(fragment) {

                    cityListAdapter.submitList(data)
                }
            }
        }
        return
    }
}
