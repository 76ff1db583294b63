package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * The old launch screen's swipe pager: three empty, see-through pages over the trailer. The launch screen opens on
 * the middle one; swiping to page 0 opens the movie, to page 2 the main screen.
 */
class SplashViewPagerAdapter(private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = 3

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = View(context)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
