/*
 * After a layout pass, shows the shadow image and sets the adapter's shadow flag when the list's
 * last item is not fully visible, and hides both otherwise. It unregisters itself at the end of
 * its first callback.
 */
package com.dalnovex.majorcineplex.tabbar

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.dalnovex.majorcineplex.adapter.ProfileMcashAdapter

class McashLayoutListener(private val rvMcash: RecyclerView,
                          private val ivShadow: ImageView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if ((rvMcash.layoutManager is LinearLayoutManager) && (rvMcash.adapter is ProfileMcashAdapter)) {

            val adapter = rvMcash.adapter as ProfileMcashAdapter
            val layoutManager = (rvMcash.layoutManager as LinearLayoutManager)

            val lastItemVisibleCompletely = layoutManager.findLastCompletelyVisibleItemPosition()

            // Example: 5 items with last fully visible position 3 gives 3 < 4, so shadow; with 0
            // items, -1 < -1 is false.
            val hasShadowOnMcashPanelRecyclerView = lastItemVisibleCompletely < adapter.itemCount - 1

            if (hasShadowOnMcashPanelRecyclerView) {
                ivShadow.visibility = View.VISIBLE
                adapter?.setHasShadow(true)
            } else {
                ivShadow.visibility = View.GONE
                adapter?.setHasShadow(false)
            }
            adapter?.notifyDataSetChanged()
        }
        // Runs even when the type checks fail, so later layout passes do not call this again.
        rvMcash.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
