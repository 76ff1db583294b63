package app.cinema.ui

import app.base.fragment.BaseFragment
import app.base.fragment.showErrorDialog
import app.databinding.OrderStatusBinding
import app.databinding.VisibilityListBinding
import app.state.DetailState
import app.state.DetailStateLoaded
import app.ui.cinema.CinemaListAdapter
import kotlin.Lazy
import result.AddressErrorResult
import result.AddressSuccessResult

/**
 * The list state of the cinema browser's favourites page (kind 23, a FavouriteCinemaFragment) and
 * recents page (kind 24, a RecentCinemaFragment), as kinds 23 and 24 of app.dispatch.DispatchLambda
 * handle it: an error shows the error dialog, a success fills the list and flags an empty one.
 */
class CinemaPageStateHandler(private val target: BaseFragment<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as DetailState
        if (state !is DetailStateLoaded) return Unit
        val result = state.value
        if (result is AddressErrorResult) {
            target.showErrorDialog(message = result.message, errorCode = result.errorCode)
        } else if (result is AddressSuccessResult) {
            val adapter = if (kind == 23) (target as FavouriteCinemaFragment).adapter else (target as RecentCinemaFragment).adapter
            ((adapter as Lazy<*>).value as CinemaListAdapter).submitList(result.data as List<Nothing>?)
            val cinemas = result.data as Collection<*>?
            val empty = cinemas == null || cinemas.isEmpty()
            val binding = target.binding
            if (kind == 23) (binding as OrderStatusBinding).mGridState = empty else (binding as VisibilityListBinding).showContent = empty
            binding.notifyPropertyChanged(155)
            binding.invalidateAll()
        }
        return Unit
    }
}
