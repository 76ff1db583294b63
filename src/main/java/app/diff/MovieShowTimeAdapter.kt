/*
 * Feeds a RecyclerView of a movie's cinemas and show times from ListModel items compared through
 * ModelDiffCallback.INSTANCE. Each item's viewType picks the holder in onCreateViewHolder.
 * onBindViewHolder then casts the item to the model that holder expects, so the numbers here must
 * match the models' viewType values. The fragment goes to ShowTimeViewHolder and the
 * ShowSelectHandler to AdBannerViewHolder.
 */
package app.diff

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.cinema.list.CinemaListModel
import app.cinema.list.HeaderListModel
import app.cinema.list.EmptyCinemaListModel
import app.cinema.list.ListModel
import app.cinema.list.ShowTimeListModel
import app.showtime.actions.ShowSelectHandler
import app.showtime.adapter.AdBannerViewHolder
import app.showtime.adapter.FooterViewHolder
import app.showtime.adapter.LoadingViewHolder
import app.showtime.adapter.ShowTimeViewHolder
import app.home.adapter.LoginPromptViewHolder
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import app.databinding.FrameContainerBinding
import app.databinding.SalesClosedBinding
import app.databinding.SessionBinding
import app.databinding.TextInputBinding
import app.databinding.TitleBinding

/**
 * Adapter for the cinema and show time list of a movie.
 */
class MovieShowTimeAdapter(
    private val listener: ShowTimeFragment,
    private val theaterListener: ShowSelectHandler
) : BaseBindingAdapter<ListModel>(ModelDiffCallback.INSTANCE, 0) {

    /**
     * The type comes from the model itself; any value outside 1 to 5 makes onCreateViewHolder
     * throw.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as ListModel).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class; LoginPromptViewHolder, built for type 4, has no branch, so
        // its row stays as inflated.
        when (holder) {
            is LoadingViewHolder -> {
                val header = getItem(position) as HeaderListModel
                var title = holder.itemView.context.getString(header.title)
                // A count of -1 shows the string resource as is; any other count fills it as a
                // format pattern, so a pattern holding %d with count 3 shows 3.
                if (header.count != -1) {
                    title = title.format(header.count)
                }
                holder.binding.title = title
            }
            is FooterViewHolder -> {
                val empty = getItem(position) as EmptyCinemaListModel
                val message = holder.itemView.context.getString(empty.message)
                holder.binding.text = message
            }
            is ShowTimeViewHolder -> {
                val cinema = getItem(position) as CinemaListModel
                // Store the item and rebind
                val binding = holder.binding as SalesClosedBinding
                binding.mHeaderViewModel = cinema
                // invalidateAll marks every binding expression dirty so the recycled row redraws
                // with the new item.
                binding.invalidateAll()
            }
            is AdBannerViewHolder -> {
                val showTime = getItem(position) as ShowTimeListModel
                // Store the item and rebind
                val binding = holder.binding as SessionBinding
                binding.viewModel = showTime
                binding.invalidateAll()
                // The times list goes straight to the widget after binding, and the unchecked cast
                // assumes every element is a ShowTimeModel.
                binding.showTimeWidget.setTimes(showTime.times as List<ShowTimeModel>)
            }
        }
    }

    /**
     * Each type inflates its own layout and casts the result to the binding class its holder
     * takes, so a layout and type mismatch throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> LoadingViewHolder(
                createBinding(parent, R.layout.item_cinema_header) as TitleBinding
            )
            2 -> ShowTimeViewHolder(
                createBinding(parent, R.layout.item_cinema_expand) as SalesClosedBinding,
                listener
            )
            3 -> AdBannerViewHolder(
                createBinding(parent, R.layout.item_theater) as SessionBinding,
                theaterListener
            )
            4 -> LoginPromptViewHolder(
                (createBinding(parent, R.layout.item_empty_show_time) as FrameContainerBinding).root
            )
            5 -> FooterViewHolder(
                createBinding(parent, R.layout.item_empty_cinema) as TextInputBinding
            )
            else -> throw IllegalStateException("Invalid View type $viewType")
        }
    }
}
