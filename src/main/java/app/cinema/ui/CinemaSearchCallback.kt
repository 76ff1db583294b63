/*
 * Routes callbacks for the cinema text search screen by kind. Kinds 0 and 1 run performAction, and
 * kind 2 submits a given list to the search adapter. Any other kind reacts to a ListState:
 * ListStateCinemas refreshes the adapter only while a query is entered. ListStateLoaded builds the
 * autocomplete dropdown, focuses it, shows the keyboard and attaches the item, editor action and
 * text listeners. Every path returns Unit.
 */
package app.cinema.ui

import android.view.inputmethod.InputMethodManager
import app.cinema.ui.CinemaSearchTextWatcher
import app.state.ListState
import app.state.ListStateCinemas
import app.state.ListStateLoaded
import app.ui.cinema.CinemaTextSearchAdapter
import app.databinding.DropdownBinding
import app.model.ShowInfoProvider as CinemaListItem
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import kotlin.math.roundToInt

import androidx.navigation.fragment.NavHostFragment
class CinemaSearchCallback(
    private val fragment: CinemaTextSearchFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 share the same body because performAction checks kind again to choose
            // its action.
            0 -> {
                this.performAction()
                return Unit
            }
            1 -> {
                this.performAction()
                return Unit
            }
            2 -> {
                // This is an unchecked cast. kind 2 must be given a List<CinemaListItem>,
                // otherwise it throws ClassCastException.
                p1 as List<CinemaListItem>
                // Sends CinemaTextSearchTask with kind 0 along with the list. The ListStateCinemas
                // path below uses kind 1 instead.
                fragment.searchAdapter.submitList(
                    p1,
                    CinemaTextSearchTask(fragment, 0)
                )
                return Unit
            }
            else -> {
                // Any other kind must be given a ListState, otherwise the cast throws
                // ClassCastException. A ListState that is neither of the two subtypes below does
                // nothing.
                p1 as ListState
                if (p1 is ListStateCinemas) {
                    // 1. Get current data
                    val updatedCinemas = p1.items

                    // 2. Get the current search query from the ViewModel
                    val currentInput = fragment.viewModel.searchQuery

                    // 3. Update the list only while a query is entered
                    if (currentInput.length > 0) {
                        // With an empty query the adapter keeps its current list, even though new
                        // cinemas arrived.
                        fragment.searchAdapter.submitList(
                            updatedCinemas as List<CinemaListItem>,
                            CinemaTextSearchTask(fragment, 1)
                        )
                    }

                } else if (p1 is ListStateLoaded) {
                    // --- SETUP UI ---
                    val availableCinemas = p1.items

                    // 1. Setup Adapter
                    val freshSuggestions = ArrayList<Any?>(availableCinemas)
                    // The adapter gets a fresh ArrayList copy of the loaded items, so later
                    // changes to p1.items do not reach it.
                    val cinemaAdapter = CinemaTextSearchAdapter(fragment.requireContext(), freshSuggestions)

                    // binding must be a DropdownBinding here and in performAction, otherwise the
                    // cast throws ClassCastException.
                    val autoCompleteTextView = (fragment.binding as DropdownBinding).actvDropdown

                    // 2. Configure Dropdown properties
                    autoCompleteTextView.threshold = 1
                    autoCompleteTextView.dropDownVerticalOffset =
                        fragment.defaultPadding

                    // 3. Limit dropdown height to a share of the screen height
                    val displayMetrics = fragment.requireContext().resources.displayMetrics
                    val screenHeight = displayMetrics.heightPixels
                    // The height is the screen height times the ratio, rounded to the nearest
                    // pixel. For example, 2000 px × 0.45 gives 900 px.
                    val maxDropdownHeight = (screenHeight * fragment.dropDownHeightRatio).roundToInt()
                    autoCompleteTextView.dropDownHeight = maxDropdownHeight

                    // Set the adapter
                    autoCompleteTextView.setAdapter(cinemaAdapter)
                    autoCompleteTextView.requestFocus()

                    // 4. Show Keyboard
                    val imm = autoCompleteTextView.context.getSystemService(InputMethodManager::class.java)
                    // When no InputMethodManager is returned, the keyboard is simply not shown.
                    // SHOW_IMPLICIT marks the request as one the user did not explicitly make.
                    imm?.showSoftInput(autoCompleteTextView, InputMethodManager.SHOW_IMPLICIT)

                    // 5. Handle Item Selection
                    autoCompleteTextView.setOnItemClickListener(
                        CinemaSuggestionClickListener(
                            autoCompleteTextView,
                            fragment,
                            cinemaAdapter
                        )
                    )

                    autoCompleteTextView.setOnEditorActionListener(
                        CinemaSearchActionListener(
                            fragment,
                            autoCompleteTextView
                        )
                    )

                    // addTextChangedListener adds to any watchers already on the field, unlike the
                    // two set calls above, which replace the earlier listener.
                    autoCompleteTextView.addTextChangedListener(CinemaSearchTextWatcher(fragment))
                }
                return Unit
            }
        }
    }

    /**
     * Called only for kinds 0 and 1. Kind 0 leaves the screen and hides the keyboard, and kind 1
     * clears the dropdown text.
     */
    private fun performAction() {
        when (kind) {
            0 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
                fragment.hideKeyboard()
            }
            else -> (fragment.binding as DropdownBinding).actvDropdown.setText("")
        }
    }
}
