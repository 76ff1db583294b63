/*
 * Creates each page of the browser's ViewPager2 as a new fragment that is given the browser
 * fragment.
 */
package app.cinema.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

/** The cinema browser's three pages: all cinemas, favourites and recents. */
class CinemaPagerAdapter(private val fragment: BrowseCinemaFragment) : FragmentStateAdapter(fragment) {
    /**
     * Must match createFragment's positions and categoryOf's labels.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NearbyCinemaFragment(fragment)
        1 -> FavouriteCinemaFragment(fragment)
        else -> RecentCinemaFragment(fragment)
    }
}
