package app.cinema.favorites

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.cinemas.CinemaBaseViewModel
import app.cinemas.LocationLoader
import app.databinding.ProfileFormBinding
import app.ui.cinema.CinemaMultiTypeAdapter
import app.ui.cinema.CinemaSearchAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Actions and adapter factories bound by [SelectFavoriteCinemasFragment],
 * picked by [caseIndex].
 */
class SelectFavoriteCinemasActionLambda(
    private val fragment: SelectFavoriteCinemasFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    /**
     * invoke calls this only for 0, 1, 3, 4 and 5, so the else branch effectively handles index 5.
     */
    fun runAction() {
        when (caseIndex) {
            0 -> {
                val vm = fragment.viewModel
                // Runs on the IO dispatcher in viewModelScope, so the load is cancelled when the
                // view model is cleared.
                vm.viewModelScope.launch(Dispatchers.IO, block = LocationLoader(vm))
            }
            1 -> {
                CinemaBaseViewModel.observeFavourites(fragment.viewModel)
            }
            3 -> {
                fragment.checkLocationPermission()
            }
            4 -> {
                CinemaBaseViewModel.observeFavourites(fragment.viewModel)
            }
            else -> {
                // Clears the search only while it is active.
                val binding = fragment.binding as ProfileFormBinding
                // A null isLoading counts as inactive and leaves everything untouched.
                // (The isLoading field holds the search flag, set through setIsSearching.)
                if (binding.isLoading == true) {
                    binding.setIsSearching(false)
                    fragment.cityListAdapter.submitList(emptyList<Any>())
                    binding.searchInput.setText("")
                }
            }
        }
    }

    /**
     * Action indexes return Unit. Index 6 pops to homeFragment and returns whether anything was
     * popped.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0, 1, 3, 4, 5 -> {
            runAction()
            Unit
        }
        // The multi-type adapter gets BookmarkChangeFunction index 0, and the search adapter below
        // gets index 1 with two null arguments.
        2 -> CinemaMultiTypeAdapter(BookmarkChangeFunction(fragment, 0))
        6 -> fragment.findNavController().popBackStack(R.id.homeFragment, false)
        // (The recent-search click is a no-op: the picker's search list shows no recent searches.)
        else -> CinemaSearchAdapter(BookmarkChangeFunction(fragment, 1), null) {}
    }
}
