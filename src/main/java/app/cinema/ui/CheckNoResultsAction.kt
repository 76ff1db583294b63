/*
 * After a 300 ms pause, shows the search results unless the dropdown title view is visible.
 */
package app.cinema.ui

import app.databinding.DropdownBinding
import kotlinx.coroutines.CoroutineScope

import android.view.View
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import kotlinx.coroutines.delay

class CheckNoResultsAction(
    private val fragment: CinemaTextSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)

        val noResultFoundTextView = (fragment.binding as DropdownBinding).tvDropdownTitle

        // Only sets showResults to true, never to false. An INVISIBLE or GONE title still lets the
        // results show.
        if (noResultFoundTextView.visibility != View.VISIBLE) {
            fragment.viewModel.showResults.value = true
        }

    }
}
