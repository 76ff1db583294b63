package app.bravivel.handlers

import actions.ResetEvent
import app.bravivel.BraviVelAdapter
import app.bravivel.NowShowingAdapter
import app.model3.SeatInfo
import app.order.CouponAppliedAction
import app.order.PromotionAppliedAction
import app.order.VoucherAppliedAction
import app.ticketsummary.adapters.AppliedCouponAdapter
import app.ticketsummary.adapters.AppliedPromoAdapter
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment

/**
 * The fast booking screen's (BraviVelFragment's) list adapters and location steps; kind names the
 * call site. Kinds 0 and 9 build the applied promotion and voucher lists and 3 the applied coupon
 * list: an item's clear icon hands it to the view model as the ticket summary screen does for the
 * same lists (the view model's applyCoupon and applyVoucher take an id and an area code). Kind 4
 * builds the now-showing movie cards and 6 the showtime list. The location steps go the way the
 * screen's result listener (BraviVelResultListener) takes the same answers: permission already
 * granted (1) starts the booking flow over, location on (7) asks for the permission, and a
 * rationale due (2) or location left off (8) resets the seats.
 */
class UiAction(
    private val fragment: BraviVelFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> AppliedPromoAdapter { item ->
            val promotion = item as SeatInfo
            fragment.viewModel.onEvent.setValue(PromotionAppliedAction(promotion.id, promotion.areaCode))
        }
        9 -> AppliedPromoAdapter { item ->
            val voucher = item as SeatInfo
            fragment.viewModel.onEvent.setValue(VoucherAppliedAction(voucher.id, voucher.areaCode))
        }
        3 -> AppliedCouponAdapter { item ->
            val coupon = item as SeatInfo
            fragment.viewModel.onEvent.setValue(CouponAppliedAction(coupon.id, coupon.areaCode))
        }
        4 -> NowShowingAdapter(BraviVelListener(fragment, 4))
        6 -> BraviVelAdapter(fragment)
        1 -> fragment.viewModel.actionLiveData.setValue(ResetEvent)
        7 -> fragment.requestLocationAccess()
        else -> fragment.sendResetEvent()
    }
}
