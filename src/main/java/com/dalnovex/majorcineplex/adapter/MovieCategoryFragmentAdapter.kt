/*
 * Builds one pager page per category. The fragment is chosen from the category's tab flags and
 * given the filter type read from the listener when the page is created. Flags are checked in the
 * order showing, coming soon, advance ticket, then web view, and the first true one wins. A
 * category with no flag set, or a position with no category, gets an empty plain Fragment.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.dalnovex.majorcineplex.model.CategoryMovieModel
import com.dalnovex.majorcineplex.tabbar.TabManageWebView
import com.dalnovex.majorcineplex.tabbar.TabMoviesChildFragment
import com.dalnovex.majorcineplex.tabbar.TabMoviesComingSoonChildFragment
import com.dalnovex.majorcineplex.tabbar.onChangeFilterType

class MovieCategoryFragmentAdapter(fragmentManager: FragmentManager, private var categoryMovieModel: MutableList<out CategoryMovieModel>, private var filterTypeListener: onChangeFilterType) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int = categoryMovieModel.size

    override fun getItem(position: Int): Fragment {

        var fragment: Fragment = Fragment()
        val itemTab = categoryMovieModel.getOrNull(position)

        itemTab?.let { item ->
            if(item.isTabShowing) {
                // Showing and advance-ticket tabs use the same fragment class and differ only in
                // the boolean argument.
                fragment = TabMoviesChildFragment.newInstance(item.id, false, filterTypeListener.getFilterType())
            } else if(item.isTabComingSoon) {
                fragment = TabMoviesComingSoonChildFragment.newInstance(filterTypeListener.getFilterType())
            } else if(item.isTabAdvanceTicket) {
                fragment = TabMoviesChildFragment.newInstance(item.id, true, filterTypeListener.getFilterType())
            } else if(item.isTabWebView) {
                fragment = TabManageWebView.newInstance(item.id)
            }
        }

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // This indexes the list directly, so the position must be inside the category list, unlike
        // getItem, which tolerates a missing entry.
        return categoryMovieModel[position].name
    }
}
