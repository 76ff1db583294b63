/*
 * Handles taps in the cinema text search list. Kind 0 tracks the tapped search result and opens
 * that cinema's screen. Any other kind puts a query into the dropdown field and runs a search with
 * it.
 */
package app.cinema.ui

import android.view.View
import androidx.core.os.bundleOf
import app.list.model.CinemaEventModel
import com.dalnovex.majorcineplex.R
import app.databinding.DropdownBinding
import app.model.CinemaSearchResult
import app.model.CinemaRecentSearch
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import navigation.NavigationHelper

import androidx.navigation.fragment.NavHostFragment
class CinemaSearchClickHandler(
    private val receiver: CinemaTextSearchFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must be given a CinemaSearchResult, otherwise the cast throws
                // ClassCastException.
                val result = clicked as CinemaSearchResult
                receiver.hideKeyboard()
                // The click is tracked with the labels Map Results and Map and an empty list,
                // before navigation starts.
                receiver.getAnalyticsService().trackCinemaClick(
                    CinemaEventModel(result.id, result.name, result.brand, "Map Results", "Map", emptyList<Any>())
                )
                val navController = NavHostFragment.findNavController(receiver)
                val bundle = bundleOf(
                    "ARG_CINEMA_ID" to result.id,
                    "ARG_CINEMA_NAME" to result.name,
                    "ARG_CINEMA_BRAND" to result.brand
                )
                // The result's id, name and brand are passed as ARG_CINEMA_ID, ARG_CINEMA_NAME and
                // ARG_CINEMA_BRAND. The fragment's destinationId is handed to NavigationHelper
                // along with the action.
                NavigationHelper.navigate(navController, receiver.destinationId, R.id.action_cinemaTextSearchFragment_to_rendaBexFragment, bundle)
            }
            else -> {
                // A recent search row (the adapter's onRecentClick) gives its text; any other
                // value must be a String, otherwise this throws ClassCastException.
                val query = if (clicked is CinemaRecentSearch) clicked.searchText else clicked as String
                // The keyboard is hidden before the field text is replaced and the search runs.
                receiver.hideKeyboard()
                (receiver.binding as DropdownBinding).actvDropdown.let {
                    // Set the text
                    it.setText(query)

                    // Move the cursor to the end of the text
                    it.setSelection(query.length)

                    // Run the search with the current text
                    receiver.viewModel.search(
                        it.text.toString()
                    )
                    (receiver.binding as DropdownBinding).imvDropDownIcon.visibility = View.VISIBLE

                }
            }
        }
    }

}
