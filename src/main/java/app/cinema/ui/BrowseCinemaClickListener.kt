/*
 * Handles clicks on the nearby cinema screen by taking one of the two paths in the class comment
 * below.
 */
package app.cinema.ui

import android.view.View
import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment
import navigation.NavigationHelper
import cinema.CinemaFilterSource

import androidx.navigation.fragment.NavHostFragment

/**
 * kind 0 opens the cinema filter with its source set to Cinema. Any other kind only hides
 * the keyboard.
 */
class BrowseCinemaClickListener(
    private val receiver: NearbyCinemaFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                // receiver.hostFragment must be a BrowseCinemaFragment, otherwise this cast throws
                // ClassCastException.
                val fragment = receiver.hostFragment as BrowseCinemaFragment
                // The argument key is the enum's simple class name, CinemaFilterSource, and the
                // value is the constant's name, Cinema.
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.destinationId, R.id.action_browseCinema_to_cinemaFilter, bundleOf(CinemaFilterSource::class.simpleName!! to CinemaFilterSource.Cinema.name))
            }
            else -> {
                receiver.hideKeyboard()
            }
        }
    }

}
