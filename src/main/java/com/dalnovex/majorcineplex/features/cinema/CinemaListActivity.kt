/*
 * Hosts a cinema list for a movie that is chosen either by movie ID or by a reward movie, with an
 * optional preselected date. Callers build the launch intent with one of the two companion
 * factories. onCreate reads those extras back, falling back to an empty ID or null values, and
 * places a TabCinemasFragment in the container. Search text is forwarded to that fragment while it
 * is a BaseCinemasExpandListFragment.
 */
package com.dalnovex.majorcineplex.features.cinema

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseCinemasExpandListFragment
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.tabbar.TabCinemasFragment
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrInterface

import java.util.Calendar

class CinemaListActivity : BaseActivity() {

    companion object {

        /**
         * Adds the movie ID, and the calendar only when one is given. The extra keys must match
         * those that onCreate reads.
         */
        fun getStartIntent(activity: BaseActivity, movieId: String, selectedCalendat: Calendar? = null): Intent {
            val intent = Intent(activity, CinemaListActivity::class.java)
            intent.putExtra("MOVIE_ID_BUNDLE_KEY", movieId)

            if (selectedCalendat != null) {
                intent.putExtra("CALENDAR_SELECTED_BUNDLE_KEY", selectedCalendat)
            }

            return intent
        }

        fun getStartIntentFormReward(activity: BaseActivity, movieReward: MovieRewardModel, selectedCalendat: Calendar? = null): Intent {
            val intent = Intent(activity, CinemaListActivity::class.java)
            intent.putExtra("MOVIE_REWARD_BUNDLE_KEY", movieReward)

            if (selectedCalendat != null) {
                intent.putExtra("CALENDAR_SELECTED_BUNDLE_KEY", selectedCalendat)
            }

            return intent
        }
    }

    var slidrInterface: SlidrInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        setMShouldHideActionBar(true)
        super.onCreate(savedInstanceState)

        slidrInterface = Slidr.attach(this)
        // Lets the window extend past the screen bounds, for example under the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        var movieReward: MovieRewardModel? = null
        var movieId = ""
        var selectedCalendar: Calendar? = null

        if (intent != null) {
            movieReward = intent.getParcelableExtra("MOVIE_REWARD_BUNDLE_KEY")
        }

        if (intent != null) {
            movieId = intent.getStringExtra("MOVIE_ID_BUNDLE_KEY") ?: ""
            // A missing extra, or one that is not a Calendar, becomes null through the safe cast.
            selectedCalendar = intent.getSerializableExtra("CALENDAR_SELECTED_BUNDLE_KEY") as? Calendar
        }

        addFragment(R.id.fl_fragment_container,
                TabCinemasFragment.newInstance(this, getMPresenter(), true, movieId, selectedCalendar, movieReward),
                false)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment_container)
        if (fragment is BaseCinemasExpandListFragment) {
            // newText!! throws if the search view reports null text.
            fragment.searchFilter(newText!!)
        }
        return false
    }

    override fun getThemeId(): Int {
        return -1
    }
}
