package app.cinema.favorites

import androidx.fragment.app.Fragment

/**
 * The owner producer of a movie list fragment's `by viewModel()` delegate: the list's view model
 * lives in the list fragment's own store, whichever list ([kind]) asks.
 */
class FragmentProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment
}
