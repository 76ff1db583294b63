/*
 * Opens a page chosen by the integer extra MOD_DETAIL_STRING, shown as a fragment under a title
 * bar with a right-side close button. Code 0, also the default when the extra is absent, gives the
 * contact-us title with a plain BaseFragment; 1 gives ModMovieListFragment under the this-week
 * title; 100 adds a BaseFragment with no title; any other code adds nothing.
 */
package com.dalnovex.majorcineplex.features.cinema

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.ModMovieListFragment
import com.dalnovex.majorcineplex.utils.Utils

class DetailMovieModActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBarLayout()
        intent?.let {
            when (it.getIntExtra("MOD_DETAIL_STRING", 0)) {
                0 -> {
                    val title = getString(R.string.contact_us_movie_line)
                    updateActionBarTitle(title)
                    addFragment(R.id.fl_fragment_container, BaseFragment(), false)
                }
                1 -> {
                    val title = getString(R.string.movie_this_week)
                    updateActionBarTitle(title)
                    addFragment(R.id.fl_fragment_container, ModMovieListFragment(), false)
                }
                100 -> {
                    addFragment(R.id.fl_fragment_container, BaseFragment(), false)
                }
            }
        }
    }

    /**
     * Runs in onCreate and again when the last back-stack entry is popped, so the bar returns to
     * its first-page setup.
     */
    private fun initActionBarLayout() {
        setActionBarColor(R.color.colorPrimary)
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            onBackPressed()
        }
        showActionBarLeft(false, true)
        showActionBarRight(true)
        adjustActionBarRight(2)
    }

    /**
     * Each press pops one back-stack entry; the activity closes through the base behaviour only
     * when the back stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                initActionBarLayout()
            }
            supportFragmentManager.popBackStack()
            return
        }
        super.onBackPressed()
    }
}
