package app.cinema.favorites

import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment
import signin.SignInParams

/** Reference to the fragment's onChangeBookmark handler; both modes forward the same call. */
class BookmarkChangeFunction(private val fragment: SelectFavoriteCinemasFragment, private val mode: Int) : Function2<SignInParams, Boolean, Unit> {
    /**
     * Both branches pass the same arguments to onCinemaToggled, so the mode value never changes
     * what happens.
     */
    override fun invoke(p0: SignInParams, p1: Boolean) {
        when (mode) {
            0 -> SelectFavoriteCinemasFragment.onCinemaToggled(fragment, p0, p1)
            else -> SelectFavoriteCinemasFragment.onCinemaToggled(fragment, p0, p1)
        }
    }
}
