/*
 * Shows a mixed RecyclerView list of movie rows, show-time cards and an empty-list prompt. Each
 * item's ListModel.viewType picks the holder built in onCreateViewHolder, and onBindViewHolder
 * then casts the item to the model that holder's binding expects, so an item's view type and its
 * concrete class must agree. The fragment is passed to the movie and show-time holders as their
 * listener.
 */
package app.cinema.filter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.holder.AdViewHolder
import app.holder.ClickableViewHolder
import app.home.adapter.LoginPromptViewHolder
import app.databinding.LabelTextBinding
import app.databinding.ShowTimeCardBinding
import app.listing.ListModel
import app.listing.MovieModel
import app.listing.ShowTimeListModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment
import app.databinding.PlainBinding

class RendaBexAdapter(
    listener: RendaBexFragment,
) : BaseBindingAdapter<Any>(HomeItemDiffCallback.instance) {

    private val listener: RendaBexFragment = listener

    override fun getItemViewType(
        position: Int,
    ): Int {
        // Every item must be a ListModel, or this cast throws ClassCastException.
        return (getItem(position) as ListModel).viewType
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Only view types 1, 2 and 3 are accepted; any other value from getItemViewType throws
        // here, when the holder is created.
        return when (viewType) {
            1 -> {
                ClickableViewHolder(
                    createBinding<LabelTextBinding>(
                        viewGroup,
                        R.layout.item_cinema_home_movie,
                    ),
                    listener,
                )
            }

            2 -> {
                AdViewHolder(
                    createBinding<ShowTimeCardBinding>(
                        viewGroup,
                        R.layout.item_cinema_home_movie_show_time,
                    ),
                    listener,
                )
            }

            // The empty-list row keeps only the binding's root view and is never bound later,
            // because onBindViewHolder has no branch for its holder.
            3 -> {
                LoginPromptViewHolder(
                    createBinding<ViewDataBinding>(
                        viewGroup,
                        R.layout.item_cinema_home_empty_movie_list,
                    ).root,
                )
            }

            else -> {
                throw Exception(
                    "Invalid View type $viewType",
                )
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (viewHolder) {
            is ClickableViewHolder -> {
                val list = getItem(position) as MovieModel
                viewHolder.binding.labelModel = list
                // invalidateAll makes every binding expression re-evaluate against the new model,
                // so a recycled holder does not keep values from an earlier row.
                viewHolder.binding.invalidateAll()
            }

            is AdViewHolder -> {
                val list = getItem(position) as ShowTimeListModel
                viewHolder.binding.showTimeItem = list
                viewHolder.binding.invalidateAll()
                // The show-time widget is filled directly rather than through the binding, so it
                // receives this row's times each time the card is bound.
                viewHolder.binding.showTimes.setTimes(list.times as List<ShowTimeModel>)
            }
        }
    }
}
