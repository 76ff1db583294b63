/*
 * Asks the Braze SDK to start location initialization; requireContext throws if the fragment is
 * detached.
 */
package app.home

import com.braze.Braze
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment

class BrazeLocationInitializer(
    private val homeFragment: HomeFragment,
) : () -> Unit {

    override fun invoke() {
        val context = homeFragment.requireContext()
        Braze.getInstance(context).requestLocationInitialization()
    }
}
