package app.home

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment

/**
 * A button of the location rationale: 10 asks for fine location, 11 gives up on location and
 * loads the cinemas without it (HomeFragmentAction's modes).
 */
class HomeCallback(private val fragment: HomeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        HomeFragmentAction(fragment, kind).performAction()
    }
}
