/*
 * Shows a list of header rows and clickable movie rows. getItemViewType reads each item's
 * viewType, onCreateViewHolder turns 1001 into a header holder and 1002 into a movie holder wired
 * to the listener, and onBindViewHolder fills the binding from the item at that position; any
 * other type throws.
 */
package app.discount

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.databinding.MovieItemBindingBase
import app.databinding.TextItemBinding
import app.talrevex.TalreVexHandler
import com.dalnovex.majorcineplex.R
import movielist.HeaderItem
import movielist.ListItem
import movielist.MovieItem

class TalreVexAdapter(private val listener: TalreVexHandler) :
    BaseBindingAdapter<Any>(ItemDiffCallback.INSTANCE) {

    override fun getItemViewType(position: Int): Int {
        // Every item in the list must be a ListItem, or this cast throws ClassCastException before
        // any holder is made.
        return (getItem(position) as ListItem).viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1001 -> {
                ItemBindingHolder(
                    createBinding<TextItemBinding>(
                        parent,
                        R.layout.item_discount_header
                    )
                )
            }
            1002 -> {
                ClickableItemHolder(
                    createBinding<MovieItemBindingBase>(
                        parent,
                        R.layout.item_discount_movie
                    ),
                    listener
                )
            }

            else -> throw Exception("Invalid View type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ClickableItemHolder -> {
                // A ClickableItemHolder is only built for type 1002, so its row is taken to hold a
                // MovieItem.
                val movieItem = getItem(position) as MovieItem
                holder.binding.pendingMovie = movieItem.movie
                holder.binding.executePendingBindings()
                // The listener is set again on each bind, so a recycled row reports the movie it
                // shows now, not one it showed earlier.
                holder.binding.root.setOnClickListener {
                    holder.onClick.invoke(movieItem.movie)
                }
            }
            is ItemBindingHolder -> {
                val header = getItem(position) as HeaderItem
                holder.binding.pendingValue = header.movieAmount
                // invalidateAll followed by executePendingBindings applies the new count at once,
                // not on the next frame.
                holder.binding.invalidateAll()
                holder.binding.executePendingBindings()
            }

        }
    }

    /**
     * T is not reified, so a binding class that differs from T fails with ClassCastException at
     * the call site, not inside this method.
     */
    private fun <T> createBinding(parent: ViewGroup, layoutId: Int): T {
        @Suppress("UNCHECKED_CAST")
        return BaseBindingAdapter.createBinding(parent, layoutId) as T
    }
}

private var MovieItemBindingBase.pendingMovie: com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie?
    get() = movie
    set(value) {
        // invalidateAll marks every expression of the binding dirty, so views that depend on other
        // variables are refreshed with the movie too.
        movie = value
        invalidateAll()
    }
