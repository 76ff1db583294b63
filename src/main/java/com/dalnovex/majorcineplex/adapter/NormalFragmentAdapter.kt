/*
 * Pages through a fixed list of fragment instances, one per page. The page count is the list size.
 * getItem returns the stored instance rather than creating a new one.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.dalnovex.majorcineplex.base.BaseFragment

class NormalFragmentAdapter(fragmentManager: FragmentManager, private var fragmentsList: ArrayList<BaseFragment>)
    : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = fragmentsList.size
    override fun getItem(position: Int): Fragment = fragmentsList[position]
}
