/*
 * A no-argument callback that either opens a show's website or continues to the seat map. Which of
 * the two it does is fixed by the constructor that built it. Both constructors take the same two
 * values in swapped order, so argument order alone selects the behaviour.
 */
package app.showtime.actions

import android.content.Intent
import android.net.Uri
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel

class ShowClickAction : Function0<Unit> {
    /**
     * Set only by the constructors: 1 for the seat map, 0 for the website. run treats any value
     * other than 0 as the seat map.
     */
    private val kind: Int
    private val fragment: ShowTimeFragment
    private val show: ShowModel

    // Continues to the seat map.
    constructor(fragment: ShowTimeFragment, show: ShowModel) {
        kind = 1
        this.fragment = fragment
        this.show = show
    }

    // Opens the show's website.
    constructor(show: ShowModel, fragment: ShowTimeFragment) {
        kind = 0
        this.show = show
        this.fragment = fragment
    }

    override fun invoke() {
        run()
    }

    fun run() {
        if (kind == 0) {
            // An empty URL does nothing. Any exception from parsing or starting the activity, such
            // as no app handling the link, is swallowed.
            if (show.websiteUrl.isNotEmpty()) {
                try {
                    val intent = Intent("android.intent.action.VIEW").apply {
                        data = Uri.parse(show.websiteUrl)
                    }
                    fragment.requireContext().startActivity(intent)
                } catch (_: Exception) {}
            }
        } else {
            fragment.navigateToSeatmap(show)
        }
    }
}
