package app.home.adapter

import app.databinding.ButtonBinding3
import app.databinding.CardNumberBinding
import app.databinding.CinemaDetailBinding
import app.databinding.ListItemBinding
import app.databinding.ListWithEmptyBinding
import app.databinding.ScreenBinding
import app.list.AdBlockListModel
import app.list.MovieGroupModel
import app.list.NextTicketListModel
import app.ui.holders.AdsRowHolder
import app.ui.holders.DiscountRowHolder
import app.ui.holders.PromoRowHolder
import app.ui.holders.TicketRowHolder

// The home list's rows as HomeListAdapter creates and binds them: the Java holders take their
// callbacks by position, these take them by the names the adapter passes.

/** The platform ad row: a tap on its icon hands the ad's link and target to [onClickListener]. */
internal fun AdsRowHolder(binding: CardNumberBinding, onClickListener: (Any, Any) -> Unit) =
    AdsRowHolder(binding, onClickListener)

/** The next-ticket row: [onItemClick] gets the booking to show, [onActionClick] opens the tickets. */
internal fun TicketRowHolder(binding: CinemaDetailBinding, onItemClick: (Any, Any) -> Unit, onActionClick: () -> Unit) =
    TicketRowHolder(binding, onItemClick, onActionClick)

/** The DBD row: a tap runs [onClickListener]. */
internal fun PromoRowHolder(binding: ScreenBinding, onClickListener: () -> Unit) =
    PromoRowHolder(binding, onClickListener)

/** The discounts row: [onClickListener] gets a tapped discount, [onActionClick] opens them all. */
internal fun DiscountRowHolder(binding: ListItemBinding, onClickListener: (Any) -> Unit, onActionClick: () -> Unit) =
    DiscountRowHolder(binding, onClickListener, onActionClick)

/** The movie group a carousel row shows (its name and list). */
internal var ListWithEmptyBinding.model: MovieGroupModel?
    get() = listState
    set(value) {
        listState = value
        invalidateAll()
    }

/** The ad a platform ad row shows. */
internal var CardNumberBinding.model: AdBlockListModel?
    get() = cardModel
    set(value) {
        cardModel = value
        invalidateAll()
    }

/** The ticket a next-ticket row shows. */
internal var CinemaDetailBinding.nextTicket: NextTicketListModel?
    get() = detailModel
    set(value) = setDetailModel(value)

/** The discounts row's list. */
internal val ListItemBinding.recyclerView get() = rvTicketList

/** The discounts row's adapter. */
internal val DiscountRowHolder.adapter get() = discountAdapter

/** The login row's button. */
internal val ButtonBinding3.btnLogin get() = button
