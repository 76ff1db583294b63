package app.cinema.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import adapters.BindingAdapters
import app.databinding.DropdownBinding
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The cinema text search field's search key (kind 0 of SearchEditorActionListener): a non-empty
 * trimmed query is logged under the screen's label and searched; the dropdown closes and the
 * keyboard hides either way, and the action is consumed. Other keys run the field's default.
 */
class CinemaSearchActionListener(
    private val fragment: CinemaTextSearchFragment,
    private val field: MaterialAutoCompleteTextView
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        val query = (fragment.binding as DropdownBinding).actvDropdown.text.toString().trim()
        if (query.isNotEmpty()) {
            fragment.ticketRepository.searchByKeyword(query, fragment.searchValueLazy.value as String)
            fragment.getViewModel().search(query)
        }
        field.dismissDropDown()
        BindingAdapters.hideKeyboard(field)
        return true
    }
}
