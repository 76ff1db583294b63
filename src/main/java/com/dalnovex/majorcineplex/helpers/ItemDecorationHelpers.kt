package com.dalnovex.majorcineplex.helpers

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/** Item decorations of the older generation's horizontal lists. */
class ItemDecorationHelpers {
    /** A gap of space pixels to the right of every item but the last. */
    class ItemDecoratorRight(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val last = (parent.adapter?.itemCount ?: 0) - 1
            outRect.right = if (position != last) space else 0
        }
    }
}
