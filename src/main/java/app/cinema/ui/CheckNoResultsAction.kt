package app.cinema.ui

import android.view.View
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import kotlinx.coroutines.delay

class CheckNoResultsAction(
    private val fragment: CinemaTextSearchFragment
) {
    suspend operator fun invoke() {
        // After a 300 ms pause, results are flagged as shown only while the no-result text is not
        // visible.
        delay(300)

        val noResultFoundTextView = fragment.binding.noResultFoundTextView

        if (noResultFoundTextView.visibility != View.VISIBLE) {
            fragment.viewModel.showResults.h(true)
        }

    }
}
