@file:JvmName("SupportPagerIndicators")

package com.dalnovex.majorcineplex.view.custom

import android.database.DataSetObserver
import android.support.v4.view.ViewPager
import me.relex.circleindicator.CircleIndicator

/**
 * CircleIndicator.setViewPager for a support-library ViewPager (the served CircleIndicator takes only androidx's):
 * one dot per page of the pager's adapter, the current page's dot selected, following page changes and adapter
 * changes. A pager without an adapter shows no dots.
 */
fun bindSupportViewPager(indicator: CircleIndicator, pager: ViewPager?) {
    val adapter = pager?.adapter ?: return
    indicator.createIndicators(adapter.count, pager.currentItem)
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (position < adapter.count) indicator.animatePageSelected(position)
        }
    })
    adapter.registerDataSetObserver(object : DataSetObserver() {
        override fun onChanged() {
            indicator.createIndicators(adapter.count, pager.currentItem)
        }
    })
}
