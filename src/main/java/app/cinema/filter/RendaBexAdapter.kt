package app.cinema.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.holder.AdViewHolder
import app.holder.ClickableViewHolder
import app.ui.viewholders.LoginPromptViewHolder
import app.databinding.PlainBinding
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment
import com.dalnovex.majorcineplex.ui.rendabex.listmodel.RendaBexMovieListModel

class RendaBexAdapter(
    listener: RendaBexFragment,
) : BaseBindingAdapter(HomeItemDiffCallback.instance, 0) {

    private val listener: NoInternetActionListener = listener

    override fun getItemViewType(
        position: Int,
    ): Int {
        // Every item must be a RendaBexMovieListModel, or this cast throws ClassCastException.
        return (getItem(position) as RendaBexMovieListModel).viewType
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types 1, 2 and 3 map to the movie, show time and empty list layouts; any other
        // value throws.
        return when (viewType) {
            1 -> {
                ClickableViewHolder(
                    binding = createBinding(
                        viewGroup,
                        R.layout.item_cinema_home_movie,
                    ),
                    listener = listener,
                )
            }

            2 -> {
                AdViewHolder(
                    binding = createBinding(
                        viewGroup,
                        R.layout.item_cinema_home_movie_show_time,
                    ),
                    listener = listener,
                )
            }

            3 -> {
                LoginPromptViewHolder(
                    root = createBinding<PlainBinding>(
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
        // Only holders for view types 1 and 2 get data here; the type 3 holder is left unbound.
        when (viewHolder) {
            is ClickableViewHolder -> {
                // The item at this position must be a MovieModel, or the cast throws.
                val list = getItem(position) as RendaBexMovieListModel.MovieModel
                viewHolder.binding.model = list
            }

            is AdViewHolder -> {
                val list = getItem(position) as RendaBexMovieListModel.ShowTimeListModel
                viewHolder.binding.model = list
                // Show times are passed to the widget directly, in addition to the binding model.
                viewHolder.binding.showTimes.setTimes(list.times)
            }
        }
    }
}
