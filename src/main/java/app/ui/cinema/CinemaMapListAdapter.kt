/*
 * Shows cinemas as cards, with ListAdapter diffing the CinemaData list. Only view type 2 is
 * supported, and each CinemaMapHolder is given this adapter. A card's binding is inflated without
 * a parent and applied at once with executePendingBindings.
 */
package app.ui.cinema

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment

class CinemaMapListAdapter(onCinemaMapListAction: CinemaMapFragment) :
    ListAdapter<CinemaData, RecyclerView.ViewHolder>(CinemaDataDiffCallback.INSTANCE as DiffUtil.ItemCallback<CinemaData>) {
    // The card width the screen computes from its own width; every card gets it.
    @JvmField var itemWidth = 0
    val onCinemaMapListAction: CinemaMapFragment = onCinemaMapListAction

    override fun getItemViewType(position: Int): Int = getItem(position).type

    /**
     * Any type other than 2 throws, so every item must carry type 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        2 -> CinemaMapHolder(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cinema_card, null, false)
        )
        else -> throw Exception("View type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CinemaMapHolder -> {
                val cinemaData = getItem(position) as CinemaData
                holder.binding.cinemaData = cinemaData
                // Applies the new cinema before the next frame, so a recycled card does not
                // briefly show the previous one.
                holder.binding.executePendingBindings()
            }
            else -> throw Exception("View type ${getItemViewType(position)}")
        }
    }
}
