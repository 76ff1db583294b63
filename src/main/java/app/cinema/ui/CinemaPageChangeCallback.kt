package app.cinema.ui

import androidx.viewpager2.widget.ViewPager2
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

/** Keeps the analytics label in step with the cinema browser's visible page. */
class CinemaPageChangeCallback(private val fragment: BrowseCinemaFragment, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.sharedViewModel.nowShowingLabel = categoryOf(position)
    }

    companion object {
        /** The analytics category of a page: 0 all cinemas, 1 favourites, 2 recents. */
        @JvmStatic
        fun categoryOf(position: Int): String = when (position) {
            1 -> "Favourites"
            2 -> "Recents"
            else -> "All Cinemas"
        }
    }
}
