package app.checkout.state

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration to add spacing between RecyclerView items
 */
class ItemSpacingDecoration(private val innerSpacing: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION (-1) for a removed view falls into the else branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as LinearLayoutManager

        // Position 0 wins, so a single item gets only left edge spacing. With inner 8 and edge 16,
        // offsets are 16, 8, 8, then 8 with right 16.
        when (itemPosition) {
            // First item - edge spacing on the left
            0 -> outRect.left = edgeSpacing

            // Last item - edge spacing on the right, inner spacing on the left
            layoutManager.itemCount - 1 -> {
                outRect.right = edgeSpacing
                outRect.left = innerSpacing
            }

            // Middle items - add inner spacing on the left
            else -> {
                outRect.left = innerSpacing
            }
        }
    }
}
