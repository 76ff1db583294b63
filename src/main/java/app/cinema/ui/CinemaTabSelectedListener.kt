package app.cinema.ui

import com.google.android.material.tabs.TabLayout
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

/** Records the category of the cinema browser's selected tab for the booking analytics. */
class CinemaTabSelectedListener(private val fragment: BrowseCinemaFragment, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.ticketRepository.setCinemaCategory(CinemaPageChangeCallback.categoryOf(tab.position))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
