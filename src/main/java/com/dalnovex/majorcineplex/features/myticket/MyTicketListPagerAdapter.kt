/*
 * Builds a fixed two-page pager whose pages are two TicketListFragment instances. Both are created
 * as soon as the adapter is constructed: page 0 with category 0 and page 1 with category 1. Both
 * receive the same valid and collection lists by reference.
 */
package com.dalnovex.majorcineplex.features.myticket

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dalnovex.majorcineplex.model.response.MyTicketModel

class MyTicketListPagerAdapter(
        fragmentManager: FragmentManager,
        private val mValidList: ArrayList<MyTicketModel>,
        private val mCollectionList: ArrayList<MyTicketModel>
) :  FragmentPagerAdapter(fragmentManager) {

    var fragment0 = TicketListFragment.newInstance(0, mValidList = mValidList, mCollectionList = mCollectionList)
    var fragment1 = TicketListFragment.newInstance(1, mValidList = mValidList, mCollectionList = mCollectionList)

    /**
     * Any position other than 0 or 1 falls back to fragment0.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> return fragment0
            1 -> return fragment1
            else -> fragment0
        }
    }

    /**
     * Unlike getItem, every position except 0 maps to fragment1 here, so for example position 5
     * returns fragment1.
     */
    fun getItemView(position: Int): TicketListFragment = if (position == 0) fragment0 else fragment1

    override fun getCount(): Int = 2 // number of pages to show


}
