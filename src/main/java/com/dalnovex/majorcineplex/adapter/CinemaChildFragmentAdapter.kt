/*
 * Supplies four fixed filter tabs for the cinema picker: favorites, cinemas, system type and area.
 * Each tab is a new TabCinemasChildFragment built with the same listener, selection mode, movie
 * id, date and reward, and only its position differs. FragmentStatePagerAdapter calls getItem only
 * when it needs a fragment, so later changes to these fields reach only fragments created after
 * that point.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.tabbar.TabCinemasChildFragment
import com.dalnovex.majorcineplex.tabbar.TabCinemasFragment

import java.util.Calendar

class CinemaChildFragmentAdapter(fragmentManager: FragmentManager,
                                 var context: Context,
                                 var listener: TabCinemasFragment,
                                 var isSelectCinema: Boolean,
                                 var movieId: String = "",
                                 var selectedCalendar: Calendar? = null,
                                 var movieReward: MovieRewardModel?) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment = TabCinemasChildFragment.newInstance(listener, isSelectCinema, movieId, selectedCalendar, position, movieReward)

    override fun getPageTitle(position: Int): CharSequence? {
        var title = ""
        // Positions outside 0 to 3 get an empty title.
        when (position) {
            0 -> title = context.getString(R.string.cinema_filter_favorite)
            1 -> title = context.getString(R.string.cinema_filter_cinemas)
            2 -> title = context.getString(R.string.cinema_filter_system_type)
            3 -> title = context.getString(R.string.cinema_filter_area)
        }
        return title
    }

    /**
     * This count must stay in step with the four titles in getPageTitle.
     */
    override fun getCount(): Int = 4

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMovieIdCall") fun setMovieId(value: String) { movieId = value }
}
