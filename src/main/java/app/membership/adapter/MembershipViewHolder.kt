package app.membership.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import signin.MembershipItem

/**
 * A membership row of [MemberListAdapter]: a click on the row hands the bound [item] to
 * [listener]; a row bound to no item yet ignores the click.
 */
class MembershipViewHolder(
    val binding: HeaderBinding,
    private val listener: (MembershipItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var item: MembershipItem? = null

    init {
        binding.root.setOnClickListener { item?.let(listener) }
    }
}
