/*
 * Serves fragments to a ViewPager in the order they were added, letting FragmentStatePagerAdapter
 * create and restore them by index. Page titles come from the optional titles array, with fixed
 * literals used for the first three positions when no array is given.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

open class ViewPagerAdapter(fm: FragmentManager, private val titles: Array<String>?) : FragmentStatePagerAdapter(fm) {
    private val mFragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Fragments must be added before the pager first asks for its count, since this method does
     * not notify the adapter.
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var title: CharSequence? = null
        when (position) {
            0 -> {
                title = "Mike"
            }
            1 -> {
                title = "Mike"
            }
            2 -> {
                title = "Mike"
            }
        }
        // A non-null titles array always wins and throws if it is shorter than the page count;
        // without it, position 1 gets the literal and position 3 gets null.
        return titles?.get(position) ?: title
    }
}
