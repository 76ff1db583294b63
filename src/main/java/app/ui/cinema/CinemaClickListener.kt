/*
 * Handles the two click targets on a cinema suggestion row. Type 0 passes the row's CinemaData to
 * onCinemaClick, and any other type asks onBookmarkClick to flip the cinema's bookmark.
 */
package app.ui.cinema

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import signin.SignInParams

class CinemaClickListener(val holder: CinemaSuggestionHolder, val adapter: CinemaMultiTypeAdapter, val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            // The position is read at click time, and NO_POSITION is skipped, so taps during a
            // removal do nothing.
            0 -> if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val data = adapter.getItem(holder.absoluteAdapterPosition) as CinemaData
                adapter.onCinemaClick?.invoke(data)
            }
            else -> if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val data = adapter.getItem(holder.absoluteAdapterPosition) as CinemaData
                val params = SignInParams(data.id, data.name, data.brand)
                // Passes the inverse of the current flag, so tapping a bookmarked cinema asks for
                // its removal.
                adapter.onBookmarkClick.invoke(params, !data.isBookmarked)
            }
        }
    }
}
