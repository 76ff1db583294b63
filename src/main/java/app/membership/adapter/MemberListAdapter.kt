/*
 * Shows membership entries in a RecyclerView. getItemViewType reads each item's viewType,
 * onCreateViewHolder maps that type to a layout and holder, and onBindViewHolder fills the holder
 * from the item at the same position. Type 1003 is a member-number text field, 1001 is a
 * membership row that gets the listener, and 1002 is a login-prompt divider.
 */
package app.membership.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseMemberListAdapter
import app.databinding.HeaderBinding
import app.databinding.SheetBinding
import databinding.TextFieldItemBinding
import headers.HeaderState
import app.ui.click.TextFieldViewHolder
import app.ui.viewholders.LoginPromptViewHolder
import com.dalnovex.majorcineplex.R
import signin.LinkItem
import signin.MembershipItem
import signin.MembershipLinkItem
import app.databinding.TextInputBinding
import app.ui.click.CallbackViewHolder

class MemberListAdapter(
    val listener: (MembershipItem) -> Unit
) : BaseMemberListAdapter() {

    /**
     * Every item must be a LinkItem. Its viewType picks one of the holders created below.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position) as LinkItem).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type needs a matching item: text fields take a MembershipLinkItem and
        // membership rows take a MembershipItem. A mismatch fails the cast.
        when (holder) {
            is TextFieldViewHolder -> {
                val viewModel = getItem(position) as MembershipLinkItem
                holder.binding.setInputModel(viewModel.membership)
            }
            is MembershipViewHolder -> {
                val viewModel = getItem(position) as MembershipItem
                // The item is stored on the holder, and the header state is built from the item's
                // icon, number and type.
                holder.item = viewModel
                holder.binding.setHeaderState(HeaderState(viewModel.icon, viewModel.number, viewModel.type))
            }
        }
    }

    /**
     * Any viewType other than 1001, 1002 or 1003 throws, so a new item type needs a case here.
     * LoginPromptViewHolder has no case in onBindViewHolder, so 1002 rows show only their layout
     * content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1003 -> {
                val binding: TextFieldItemBinding =
                    createBinding(parent, R.layout.item_member_number_entry)
                TextFieldViewHolder(binding)
            }
            1001 -> {
                val binding: HeaderBinding =
                    createBinding(parent, R.layout.item_membership)
                MembershipViewHolder(binding, listener)
            }
            1002 -> {
                val binding: SheetBinding =
                    createBinding(parent, R.layout.item_member_link_divider)
                LoginPromptViewHolder(binding.root)
            }
            else -> throw IllegalStateException("ViewType $viewType not supported")
        }
}
