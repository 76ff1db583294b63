/*
 * Adds right-edge spacing between items of a horizontal list, leaving the last item flush.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Requires a LinearLayoutManager, because the as cast throws for any other type.
        val lastIndex = (parent.layoutManager as LinearLayoutManager).itemCount - 1
        // With 3 items, positions 0 and 1 get spacing on the right and position 2 gets none.
        if (position != lastIndex) {
            outRect.right = spacing
        }
    }
}
