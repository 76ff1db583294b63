package app.ui.cinema

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cinemas.ToggleLambda
import app.databinding.HomeBinding
import app.list.model.CinemaEventModel
import com.dalnovex.majorcineplex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationHelper

/**
 * Taps on a card of the cinema map's carousel (the taps app.ui.cinema.CinemaClickListener2 handles
 * for the compiled screen): type 0 is the card, 1 the poster (bookmark toggle), any other value the
 * action button (cinema details). A holder with no adapter position ignores the tap.
 */
class CinemaMapCardClickListener(
    private val holder: CinemaMapHolder,
    private val adapter: CinemaMapListAdapter,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val cinema = holder.binding.cinemaData
        val fragment = adapter.onCinemaMapListAction
        when (type) {
            0 -> {
                fragment.ticketRepository.setSelectedCinema(mapEvent(cinema.id, cinema.name, cinema.brand))
                val list = (fragment.binding as HomeBinding).recyclerView
                // The centred card selects its cinema; a card peeking in at the side is scrolled to.
                if ((list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == position) {
                    fragment.showCinemaOnMap(cinema)
                } else {
                    list.scrollToPosition(position)
                }
            }
            1 -> {
                // The event reports the state before the toggle: a bookmarked cinema logs a removal.
                if (cinema.isBookmarked) {
                    fragment.ticketRepository.logCinemaViewed(cinema.id, cinema.name, "Map View", "Map", "Map Page")
                } else {
                    fragment.ticketRepository.logCinemaSelected(cinema.id, cinema.name, "Map View", "Map", "Map Page")
                }
                val viewModel = fragment.getViewModel()
                val bookmarked = !cinema.isBookmarked
                viewModel.viewModelScope.launch(Dispatchers.IO) { ToggleLambda(bookmarked, viewModel, cinema.id)() }
            }
            else -> {
                fragment.ticketRepository.setSelectedCinema(mapEvent(cinema.id, cinema.name, cinema.brand))
                val args = bundleOf("ARG_CINEMA_ID" to cinema.id, "ARG_CINEMA_NAME" to cinema.name, "ARG_CINEMA_BRAND" to cinema.brand)
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment), fragment.fragmentId,
                    R.id.action_cinemaMapFragment_to_rendaBexFragment, args
                )
            }
        }
    }

    private fun mapEvent(id: String, name: String, brand: String) =
        CinemaEventModel(id, name, brand, "Map View", "Map", emptyList<Any>())
}
