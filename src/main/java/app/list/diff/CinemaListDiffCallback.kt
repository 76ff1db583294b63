package app.list.diff

import androidx.recyclerview.widget.DiffUtil
import app.list.model.ListModel

/**
 * The cinema list's rows: a row is the same item when its view type and priority match, and its
 * content is the same when the models are equal.
 */
object CinemaListDiffCallback : DiffUtil.ItemCallback<ListModel>() {
    override fun areItemsTheSame(oldItem: ListModel, newItem: ListModel): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.priority == newItem.priority

    override fun areContentsTheSame(oldItem: ListModel, newItem: ListModel): Boolean = oldItem == newItem
}
