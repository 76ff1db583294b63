/*
 * Shows a horizontally paged spotlight header inside a list. On each bind, the old pager adapter
 * is dropped. A null or empty list hides the whole container. Otherwise a new
 * SpotLightPagerAdapter is built with the items and the user manager. The circle indicator appears
 * only when there is more than one page.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SpotLightPagerAdapter
import com.dalnovex.majorcineplex.model.response.SpotLightModel
import com.dalnovex.majorcineplex.model.user.UserManager

import me.relex.circleindicator.CircleIndicator

class MajorLiveHeaderViewHolder(var view: View, context: Context, var mUserManager: UserManager?): RecyclerView.ViewHolder(view) {
    private var mContext: Context = context
    private val mHeaderViewPager = view.findViewById(R.id.major_live_header_view_pager) as ViewPager
    private val mIndicator = view.findViewById(R.id.indicator) as CircleIndicator
    private val llPagerContainer = view.findViewById(R.id.ll_live_pager_container) as LinearLayout

    fun bindView(itemList: ArrayList<SpotLightModel>? = null) {
        // The adapter is cleared first, so an empty rebinding leaves no stale pages attached to
        // the now hidden pager.
        mHeaderViewPager.adapter = null
        setUpHeader(itemList)
    }

    private fun setUpHeader(itemList: ArrayList<SpotLightModel>? = null) {

        val mPagerAdapter: SpotLightPagerAdapter?

        if (itemList == null || itemList.isEmpty()) {
            llPagerContainer.visibility = View.GONE
        } else {
            llPagerContainer.visibility = View.VISIBLE

            // A fresh adapter is created on every non-empty bind rather than reused.
            mPagerAdapter = SpotLightPagerAdapter(mContext, itemList, mUserManager)
            mHeaderViewPager.adapter = mPagerAdapter

            // With a single item the indicator is hidden, because a lone dot carries no
            // information.
            if (itemList.size > 1) {
                mIndicator.visibility = View.VISIBLE
                mIndicator.setViewPager(mHeaderViewPager)
            } else {
                mIndicator.visibility = View.GONE

            }
        }



    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMUserManagerCall") fun getMUserManager(): UserManager? = mUserManager
}
