package cinemas

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing before the first item and after the last item of the list.
 * Items in between get no offsets.
 */
class SpaceItemDecoration(
    val space: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Throws if the list uses any other layout manager.
        val lm = parent.getLayoutManager() as LinearLayoutManager
        val last = lm.itemCount - 1

        // With a single item, position 0 matches first, so it gets only the left gap. The right
        // gap needs at least two items.
        when (position) {
            0    -> outRect.left = space                                                   // first: gap on left only
            last -> outRect.right = space                                                   // last: gap on right only
            else -> Unit                                                                    // middle: no offsets
        }
    }
}
