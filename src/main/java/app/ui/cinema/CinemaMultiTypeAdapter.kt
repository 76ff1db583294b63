/*
 * Shows cinema suggestions alongside header and empty-result rows, built on BaseBindingAdapter
 * with row types taken from CinemaMultiType.type. Suggestion holders receive the adapter itself.
 * Their CinemaClickListeners read the clicked item through getItem and call onCinemaClick or
 * onBookmarkClick.
 */
package app.ui.cinema

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.cinema.favorites.BookmarkChangeFunction
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData

class CinemaMultiTypeAdapter(val onBookmarkClick: BookmarkChangeFunction) : BaseBindingAdapter<CinemaMultiType>(CinemaTypeDiffCallback.INSTANCE) {
    /**
     * Optional and set after construction. While it is null, tapping a suggestion body does
     * nothing, because the listener invokes it with ?.invoke.
     */
    var onCinemaClick: ((CinemaData) -> Unit)? = null

    override fun getItemViewType(position: Int) = getItem(position).type

    /** Public, as the rows' click listeners read the item at click time. */
    public override fun getItem(position: Int): CinemaMultiType = super.getItem(position)

    /**
     * Type 1 pairs with Header items, 2 with CinemaData and 3 with EmptyCinema. Each item must
     * match the cast in onBindViewHolder, or binding throws ClassCastException. Any other type
     * throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> CinemaFooterHolder(createBinding(parent, R.layout.item_cinema_header))
        2 -> CinemaSuggestionHolder(this, createBinding(parent, R.layout.item_cinema))
        3 -> CinemaHeaderHolder(createBinding(parent, R.layout.item_empty_cinema))
        else -> throw Exception("View type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CinemaFooterHolder -> {
                val model = getItem(position) as CinemaMultiType.Header
                val content = holder.itemView.context.getString(model.title)
                holder.binding.title = content
            }
            is CinemaSuggestionHolder -> {
                val cinemaData = getItem(position) as CinemaData
                holder.binding.cinemaData = cinemaData
                // A row reused for another cinema is bound again with it.
                holder.binding.invalidateAll()
            }
            is CinemaHeaderHolder -> {
                val model = getItem(position) as CinemaMultiType.EmptyCinema
                val content = holder.itemView.context.getString(R.string.showtime_no_search_result_message)
                holder.binding.text = content
            }
            else -> throw Exception("View type ${getItemViewType(position)}")
        }
    }
}
