package com.dalnovex.majorcineplex.ui.ticketsummary.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.request.PromoRequest
import app.base.fragment.SessionManagerViewModel
import app.error.ApiError
import app.error.DataError
import app.model.PromotionType
import app.promotion2.applyCoupon
import app.promotion2.validatePromotion
import app.repository.PromotionRepository
import app.repository.SendRequestLambda
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The ticket summary's add-code screens: the typed code is looked up (discounts/lookup, as the
 * seat map's code field does) and applied to the order ("key_order") as a [kind]. The updated
 * order goes back to the summary as the session's updatedOrder, which the summary binds on
 * resume; an unknown or unfitting code shows its error. The screen is titled [title], which its field's hint repeats.
 */
abstract class CodeEntryFragment(private val kind: PromotionType, @StringRes private val title: Int) : Fragment(R.layout.fragment_code_entry) {

    private val sessionManager: SessionManagerViewModel by activityViewModel()
    private val promotions: PromotionRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = arguments?.let { BundleCompat.getParcelable(it, "key_order", OrderModel::class.java) } ?: return
        val input = view.findViewById<EditText>(R.id.etCode)
        view.findViewById<TextView>(R.id.tvTitle).setText(title)
        input.setHint(title)
        view.findViewById<View>(R.id.btnApply).setOnClickListener {
            val code = input.text.toString().trim()
            viewLifecycleOwner.lifecycleScope.launch { applyCode(order, code) }
        }
    }

    private suspend fun applyCode(order: OrderModel, code: String) {
        val orderId = order.id
        val found = promotions.submit(code)
        val discount = (found as? DataError)?.data as? LookupDiscountModel
        var result: Any? = found
        // The code goes on the seats of one area of the order: each area the order's seats are in
        // is sent in turn until one fits (a code for Premium seats fits the order's Premium seats).
        if (discount != null) for (area in order.seats.map { it.areaCode }.distinct().ifEmpty { listOf(null) }) {
            result = when (kind) {
                PromotionType.PROMOTION -> promotions.validatePromotion(orderId, PromoRequest(discount.id, code, area))
                PromotionType.COUPON -> promotions.applyCoupon(orderId, discount.id, code, area)
                PromotionType.VOUCHER -> promotions.safeApiCall { SendRequestLambda(promotions, orderId, discount.id, code, area).invoke() }
            }
            if (result is DataError) break
        }
        when (result) {
            is DataError -> (result.data as? OrderModel)?.let {
                sessionManager.updatedOrder = it
                findNavController().popBackStack()
            }
            is ApiError -> MessageDialog.show(
                MessageDialog.DisplayModel(getString(R.string.promo_apply_invalid_code), result.message.orEmpty(), getString(R.string.common_ok)),
                childFragmentManager
            )
        }
    }
}

/** The summary's add-promotion screen. */
class PromotionCodeFragment : CodeEntryFragment(PromotionType.PROMOTION, R.string.ticket_summary_add_promotion_code)

/** The summary's add-voucher screen. */
class VoucherCodeFragment : CodeEntryFragment(PromotionType.VOUCHER, R.string.ticket_summary_add_voucher_code)

/** The summary's add-coupon screen. */
class CouponCodeFragment : CodeEntryFragment(PromotionType.COUPON, R.string.ticket_summary_add_coupon_code)
