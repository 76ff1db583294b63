/*
 * Shows the home screen as one list of section models, each giving its own view type.
 * onCreateViewHolder maps the codes 1001 to 1009 to a layout and holder, wiring the constructor's
 * click callbacks into each holder when it is created, so onBindViewHolder only pushes data,
 * choosing the model subtype by the holder's class. Sections come in through submit and are diffed
 * with ItemDiffCallback.
 */
package app.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base.fragment.BaseBindingAdapter
import app.databinding.ItemHomeLoginBinding
import app.list.AdBlockListModel
import app.list.DiscountListModel
import app.list.ListModel
import app.list.MovieGroupModel
import app.list.NextTicketListModel
import app.list.SystemTypeListModel
import app.ui.holders.AdsRowHolder
import app.ui.holders.CarouselRowHolder
import app.ui.holders.DiscountRowHolder
import app.ui.holders.GridRowHolder
import app.ui.holders.PromoRowHolder
import app.ui.holders.TicketRowHolder
import com.dalnovex.majorcineplex.R

class HomeListAdapter(
    private val onMovieGroupClick: (Any) -> Unit,
    private val onTicketSelect: (Any, Any) -> Unit,
    private val onLoginClick: () -> Unit,
    private val onDbdClick: () -> Unit,
    private val onSignupClick: () -> Unit,
    private val onPlatformAdClick: (Any, Any) -> Unit,
    private val onTicketAction: () -> Unit,
    private val onDiscountItemClick: (Any) -> Unit,
    private val onDiscountActionClick: () -> Unit,
) : BaseBindingAdapter<ListModel>(ItemDiffCallback()) {

    /**
     * The code returned here must be one that onCreateViewHolder handles, or creating the row
     * throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).getViewType()

    /** Hands the home sections to the list (a null list clears it). */
    fun submit(list: List<*>?) {
        // The cast is unchecked, so an element that is not a ListModel fails only when getItem
        // reads it.
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<ListModel>?)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Login, signup and promo rows have no case here: all they show is set when they are
        // created.
        when (holder) {
            is CarouselRowHolder -> {
                // Each cast assumes the item's view type is what chose this holder class; a
                // mismatch throws ClassCastException.
                val model = getItem(position) as MovieGroupModel
                holder.binding.model = model
                // The nested movie list goes to the row's own adapter.
                holder.adapter.submitList(model.list)
            }

            is GridRowHolder -> {
                val model = getItem(position) as SystemTypeListModel
                holder.adapter.submitList(model.systems)
            }

            is TicketRowHolder -> {
                val model = getItem(position) as NextTicketListModel
                holder.binding.nextTicket = model
            }

            is AdsRowHolder -> {
                val model = getItem(position) as AdBlockListModel
                holder.binding.model = model
            }

            is DiscountRowHolder -> {
                val model = getItem(position) as DiscountListModel
                // The inner adapter is set on the RecyclerView on every bind, before its list is
                // submitted.
                holder.binding.recyclerView.adapter = holder.adapter
                holder.adapter.submitList(model.list)
                model.list.isEmpty()
            }
        }

    }

    /**
     * Codes not listed, 1004 among them, throw an Exception, so every view type that
     * getItemViewType returns needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1001 -> {
                CarouselRowHolder(
                    createBinding(parent, R.layout.item_home_movie_group),
                    onMovieGroupClick
                )
            }

            1002 -> {
                GridRowHolder(createBinding(parent, R.layout.item_home_system_group))
            }

            1003 -> {
                // The login holder gets only the root view; the button's click is wired here to
                // onLoginClick.
                val binding: ItemHomeLoginBinding = createBinding(parent, R.layout.item_home_login)
                val viewHolder = LoginPromptViewHolder(binding.root)
                binding.btnLogin.setOnClickListener { onLoginClick() }
                viewHolder
            }

            // The signup row reuses LoginPromptViewHolder, this time passing the binding and the
            // callback.
            1005 -> {
                LoginPromptViewHolder(
                    binding = createBinding(parent, R.layout.item_home_mgen_signup),
                    onClickListener = onSignupClick
                )
            }

            1006 -> {
                AdsRowHolder(
                    binding = createBinding(parent, R.layout.item_home_platform_ad),
                    onClickListener = onPlatformAdClick
                )
            }

            1007 -> {
                // Ticket rows take two callbacks: one for selecting an item and one for the
                // action.
                TicketRowHolder(
                    binding = createBinding(parent, R.layout.item_home_ticket),
                    onItemClick = onTicketSelect,
                    onActionClick = onTicketAction,
                )
            }

            1008 -> {
                PromoRowHolder(
                    createBinding(parent, R.layout.item_home_dbd),
                    onClickListener = onDbdClick
                )
            }

            1009 -> {
                // Discount rows keep item clicks apart from the action click.
                DiscountRowHolder(
                    binding = createBinding(parent, R.layout.item_home_discount_group),
                    onClickListener = onDiscountItemClick,
                    onActionClick = onDiscountActionClick
                )
            }

            else -> throw Exception("Invalid View type $viewType")
        }
    }
}
