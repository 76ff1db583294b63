/*
 * Handles the two click targets on a search result row. Type 0 passes the CinemaSearchResult to
 * the optional onResultClick, and any other type requests the opposite bookmark state through
 * onBookmarkClick.
 */
package app.ui.cinema

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.CinemaSearchResult
import signin.SignInParams

class SearchResultClickListener(val holder: CinemaPosterHolder, val adapter: CinemaSearchAdapter, val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0 -> if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // Reads currentList at click time, so the item matches the row's position even
                // after the list was replaced.
                val data = adapter.currentList[holder.absoluteAdapterPosition] as CinemaSearchResult
                adapter.onResultClick?.invoke(data)
            }
            else -> if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val data = adapter.currentList[holder.absoluteAdapterPosition] as CinemaSearchResult
                val params = SignInParams(data.id, data.name, data.brand)
                adapter.onBookmarkClick.invoke(params, !data.isBookmarked)
            }
        }
    }
}
