/*
 * Produces a value or an action for a TicketSummaryFragment, chosen by kind. The results are a
 * decoded seat-map area-code map, coupon and promo adapters, a background promo-code request, or a
 * step back to the previous screen with discounts chosen. Kinds 2 and 4 return Unit after their
 * action.
 */
package app.payment2

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.movielist.CinemaDefaults
import app.promotion.MoreMenuCategory
import app.ticketsummary.adapters.AppliedCouponAdapter
import app.ticketsummary.adapters.AppliedPromoAdapter
import com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class TicketSummaryFactory(val fragment: TicketSummaryFragment, val kind: Int) : Function0<Any> {
    operator override fun invoke(): Any  {
        return when (kind) {
            // Reads the argument as a JSON object of strings. A missing bundle or argument gives
            // an empty map, while malformed text makes decodeFromString throw.
            0 -> fragment.arguments?.getString("key_area_code_seat_map")?.let {
                fragment.mapLoader.value.decodeFromString<Map<String, String>>(it) } ?: emptyMap()
            1 -> AppliedCouponAdapter(ClickListener(fragment, 0))
            2 -> {
                when (kind) {
                    // applyPromoCode runs on Dispatchers.IO in the ticketSummary view model scope,
                    // so this returns before it finishes and it is cancelled along with that
                    // scope.
                    2 -> fragment.ticketSummary.run {
                        viewModelScope.launch(Dispatchers.IO) {
                            applyPromoCode()
                        }
                    }
                    else -> showDiscounts(fragment)
                }
                Unit
            }
            3 -> {
                return if (kind == 3) {
                    AppliedPromoAdapter(ClickListener(fragment, 2))
                } else AppliedPromoAdapter(ClickListener(fragment, 4))
            }
            4 -> {
                // kind is 4 here, so this always goes to showDiscounts.
                when (kind) {
                    2 -> fragment.ticketSummary.run {
                        viewModelScope.launch(Dispatchers.IO) {
                            applyPromoCode()
                        }
                    }
                    else -> showDiscounts(fragment)
                }
                Unit
            }
            else -> {
                if (kind == 3) {
                    AppliedPromoAdapter(ClickListener(fragment, 2))
                } else AppliedPromoAdapter(ClickListener(fragment, 4))
            }
        }
    }

    /**
     * Stores DISCOUNTS in CinemaDefaults.discountCategory first, so the value is already set when
     * navigateUp runs.
     */
    private fun showDiscounts(fragment: TicketSummaryFragment) {
        MoreMenuCategory.DISCOUNTS.also { CinemaDefaults.discountCategory = it }
        fragment.findNavController().navigateUp()
    }
}
