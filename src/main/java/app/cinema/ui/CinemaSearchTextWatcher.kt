package app.cinema.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.cinemas.CinemaListLoader
import app.cinemas.PublishCinemaList
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The cinema text search field's edits (type 1 of app.binding.FieldTextWatcher): text shows the
 * cinemas matching it in the result list; an empty field hides the results and loads the default
 * list (the recent searches) again. Typing stores no recent search; the search action does.
 */
class CinemaSearchTextWatcher(private val fragment: CinemaTextSearchFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.getViewModel()
        val text = editable?.toString().orEmpty()
        if (text.isNotEmpty()) {
            viewModel.searchQuery = text
            viewModel.showResults.value = true
            viewModel.viewModelScope.launch(Dispatchers.Main) { PublishCinemaList(viewModel).publish() }
        } else {
            viewModel.showResults.value = false
            viewModel.viewModelScope.launch(Dispatchers.IO) { CinemaListLoader(viewModel).load() }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
