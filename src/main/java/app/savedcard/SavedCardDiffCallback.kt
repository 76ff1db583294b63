package app.savedcard

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel

/** Saved cards are the same row when their ids match and unchanged when all fields match. */
object SavedCardDiffCallback : DiffUtil.ItemCallback<SavedCardListModel>() {
    override fun areItemsTheSame(oldItem: SavedCardListModel, newItem: SavedCardListModel): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SavedCardListModel, newItem: SavedCardListModel): Boolean =
        oldItem == newItem
}
