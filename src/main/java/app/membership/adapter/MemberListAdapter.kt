package app.membership.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.databinding.HeaderBinding
import app.databinding.SheetBinding
import app.databinding.TextInputBinding
import app.ui.callbacks.ClickListener
import app.ui.click.CallbackViewHolder
import app.ui.click.TextFieldViewHolder
import app.ui.viewholders.LoginPromptViewHolder
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.model.EnterMemberListModel
import com.dalnovex.majorcineplex.ui.login.model.LinkedMemberListModel
import com.dalnovex.majorcineplex.ui.login.model.MemberListModel

class MemberListAdapter(
    val listener: ClickListener
) : BaseBindingAdapter() {

    /**
     * Every item must be a MemberListModel. Its viewType picks one of the holders created below.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position) as MemberListModel).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type needs a matching item: text fields take an EnterMemberListModel and
        // callbacks take a LinkedMemberListModel. A mismatch fails the cast.
        when (holder) {
            is TextFieldViewHolder -> {
                val viewModel = getItem(position) as EnterMemberListModel
                holder.binding.model = viewModel.entry
            }
            is CallbackViewHolder -> {
                val viewModel = getItem(position) as LinkedMemberListModel
                holder.binding.model = viewModel
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only view types 1001 to 1003 are supported. An item reporting any other value throws
            // here.
            1003 -> {
                val binding: TextInputBinding =
                    createBinding(parent, R.layout.item_member_number_entry)
                TextFieldViewHolder(binding)
            }
            1001 -> {
                val binding: HeaderBinding =
                    createBinding(parent, R.layout.item_membership)
                CallbackViewHolder(binding, listener)
            }
            1002 -> {
                val binding: SheetBinding =
                    createBinding(parent, R.layout.item_member_link_divider)
                LoginPromptViewHolder(binding.root)
            }
            else -> throw IllegalStateException("ViewType $viewType not supported")
        }
}
