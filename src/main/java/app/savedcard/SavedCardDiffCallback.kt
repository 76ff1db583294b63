package app.savedcard

import androidx.recyclerview.widget.DiffUtil
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel

/** Saved cards are the same item when their ids match; a changed selection redraws the row. */
object SavedCardDiffCallback : DiffUtil.ItemCallback<SavedCardListModel>() {
    override fun areItemsTheSame(oldItem: SavedCardListModel, newItem: SavedCardListModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SavedCardListModel, newItem: SavedCardListModel): Boolean =
        oldItem.isSelected == newItem.isSelected && oldItem.isDefault == newItem.isDefault
}
