/*
 * Renders the cinema list screen's mixed rows from ListModel items, picking the holder and layout
 * by each item's viewType. Header rows get their text from string resources. Brand, group and
 * search rows receive their model through data binding and force a rebind with invalidateAll. The
 * holders for brand, group and search rows are given the CinemaListener.
 */
package app.ui.cinema

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.databinding.ItemBindingBase
import app.list.diff.CinemaListDiffCallback
import listeners.CinemaListener
import app.home.adapter.LoginPromptViewHolder
import com.dalnovex.majorcineplex.R
import app.list.model.ListModel as CinemaListModel
import app.list.model.BrandTitleListModel
import app.list.model.CinemaBrandListModel
import app.list.model.CinemaGroupListModel
import app.list.model.CinemaSearchListModel
import app.list.model.HeaderListModel
import app.list.model.ResultHeaderListModel
import ui.cinemas.holder.CinemaAllViewHolder
import ui.cinemas.holder.CinemaItemViewHolder
import ui.cinemas.holder.HeaderViewHolder
import ui.cinemas.holder.ResultsViewHolder
import ui.cinemas.holder.SessionViewHolder
import ui.cinemas.holder.ShowtimeHeaderViewHolder
import ui.cinemas.holder.ShowtimeViewHolder

/**
 * Each item's viewType must be one of the cases in onCreateViewHolder, 1 to 8. Any other value
 * throws when a holder is created.
 */
class CinemaListAdapter(val listener: CinemaListener) : BaseBindingAdapter<CinemaListModel>(CinemaListDiffCallback, 0) {
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShowtimeViewHolder -> {
                with(holder) {
                    val model = getItem(position)
                    // HeaderListModel.title is a string resource id, resolved here against the
                    // row's context.
                    val content = itemView.context.getString((model as HeaderListModel).title)
                    binding.setTitle(content)
                }
            }
            is CinemaItemViewHolder -> holder.binding.run { viewModel = getItem(position) as CinemaBrandListModel; invalidateAll() }
            is ShowtimeHeaderViewHolder -> {
                val model = getItem(position) as ResultHeaderListModel
                val context = holder.itemView.context
                val count = model.count
                // No results get their own message instead of the count
                val content = if (count == 0) {
                    context.getString(R.string.cinema_search_result_header_empty)
                } else {
                    // For example, a count of 3 is substituted into the header template through
                    // String.format, while a count of 0 takes the branch above.
                    String.format(context.getString(R.string.cinema_text_search_result_header), count)
                }
                holder.binding.setTitle(content)
            }
            is HeaderViewHolder -> holder.binding.run { item = getItem(position) as BrandTitleListModel; invalidateAll() }
            is CinemaAllViewHolder -> holder.binding.run { mImageLoader = getItem(position) as CinemaGroupListModel; imageLoader = mImageLoader; invalidateAll() }
            is ResultsViewHolder -> holder.binding.run { itemState = getItem(position) as CinemaSearchListModel; invalidateAll() }
            is SessionViewHolder -> {
                with(holder) {
                    // Not-found rows show a fixed message, and the item at this position is not
                    // read.
                    val content = itemView.context.getString(R.string.cinema_text_search_not_found_result)
                    binding.text = content
                }
            }
            else -> Unit
        }
    }

    /**
     * Types 1 and 2 inflate the same header layout but get different holders. So type 1 binds a
     * resource title and type 2 binds a result count.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cinemaListener = listener
        return when (viewType) {
            1 -> ShowtimeViewHolder(createBinding(parent, R.layout.item_cinema_header))
            2 -> ShowtimeHeaderViewHolder(createBinding(parent, R.layout.item_cinema_header))
            3 -> CinemaItemViewHolder(createBinding(parent, R.layout.item_cinema_brand), cinemaListener)
            4 -> SessionViewHolder(createBinding(parent, R.layout.item_empty_cinema))
            5 -> HeaderViewHolder(createBinding(parent, R.layout.item_cinema_brand_title))
            6 -> CinemaAllViewHolder(createBinding(parent, R.layout.item_cinema_brand_group), cinemaListener)
            // The location prompt uses LoginPromptViewHolder with only the inflated root view.
            // This row therefore matches no case in onBindViewHolder and binds no data.
            7 -> LoginPromptViewHolder(createBinding<ItemBindingBase>(parent, R.layout.item_cinema_location_disable).root)
            8 -> ResultsViewHolder(createBinding(parent, R.layout.item_cinema_brand_search), cinemaListener)
            else -> error("ViewType $viewType is invalid")
        }
    }
}
