package app.cinema.favorites

import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment
import app.databinding.ProfileFormBinding
import kotlinx.coroutines.delay

// Waits briefly, then scrolls the cinema list back to the top.
class SelectFavoriteCinemasScrollCoroutine(
    private val fragment: SelectFavoriteCinemasFragment,
) {
    suspend fun invoke() {
        // Waits 500 ms before scrolling. The cast below throws ClassCastException if the binding
        // is not a ProfileFormBinding.
        delay(500)
        val binding = fragment.binding as ProfileFormBinding
        binding.suggestionList.scrollToPosition(0)
    }
}
