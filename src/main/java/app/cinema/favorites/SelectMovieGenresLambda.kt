/*
 * For index 0, gives SelectMovieGenresFragment its KEY_SHOULD_OPEN_FAVORITE_CINEMA flag, or false
 * without arguments; any other index pops back to homeFragment, keeping it, and returns
 * popBackStack's Boolean.
 */
package app.cinema.favorites

import androidx.navigation.fragment.findNavController
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.fragment.SelectMovieGenresFragment

class SelectMovieGenresLambda(
    private val fragment: SelectMovieGenresFragment,
    private val caseIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> fragment.arguments?.getBoolean("KEY_SHOULD_OPEN_FAVORITE_CINEMA") ?: false
        else -> fragment.findNavController().popBackStack(R.id.homeFragment, false)
    }
}
