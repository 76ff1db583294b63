/*
 * Turns an integer kind into one of several fragment actions: kinds 0 and 3 read string arguments,
 * 4 reads the parcelled promotion, 2 pops the back stack, 5 builds a ticket type adapter, and all
 * remaining kinds go to runAction, which switches on kind a second time. Because readArgument and
 * runAction check kind again, they must handle the kinds that invoke sends to them.
 */
package seatmap

import android.Manifest
import tickettype.TicketTypeAdapter
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import app.model.PromotionType
import app.model.SeatPosition

import androidx.core.os.BundleCompat
import androidx.navigation.fragment.NavHostFragment
import com.journeyapps.barcodescanner.ScanOptions
/**
 * Shared callback for several [SeatMapFragment] actions; [kind] selects which one runs.
 */
class SeatMapActionLambda(
    val fragment: SeatMapFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> readArgument()
        1 -> runAction()
        2 -> NavHostFragment.findNavController(fragment).popBackStack()
        3 -> readArgument()
        4 -> fragment.arguments?.let { BundleCompat.getParcelable(it, "key_promotion", PromotionModel::class.java) }
        5 -> TicketTypeAdapter(SeatTypeClickReference(fragment))
        6 -> runAction()
        7 -> runAction()
        8 -> runAction()
        9 -> runAction()
        else -> runAction()
    }

    fun readArgument(): String? = when (kind) {
        // Kind 0 falls back to "standard" when there are no arguments or the key is missing, while
        // kind 3 may return null.
        0 -> fragment.arguments?.getString("key_checkout_type") ?: "standard"
        else -> fragment.arguments?.getString("key_promotion_code")
    }

    fun runAction() {
        when (kind) {
            1 -> fragment.resetSelection()
            6 -> {
                // Each selected value is cast to TicketModel and reduced to its row and column.
                val seats = fragment.seatManager.selectedSeats.values.map {
                    (it as SeatManager.TicketModel).let { ticket -> SeatPosition(ticket.row, ticket.col) }
                }
                fragment.getViewModel().selectSeats(seats)
            }
            7 -> {
                // A missing promotion or a null type falls back to the coupon detail screen.
                val destinationId = fragment.findPromotion()?.type?.let {
                    when (it) {
                        PromotionType.PROMOTION -> R.id.promotionDetailFragment
                        else -> R.id.couponDetailFragment
                    }
                } ?: R.id.couponDetailFragment
                // Pops back to that screen and keeps it on the stack.
                NavHostFragment.findNavController(fragment).popBackStack(destinationId, false)
            }
            8 -> fragment.mediaPickerLauncher.launch(ScanOptions().apply {
                // The scan runs without a beep and accepts QR codes only.
                addExtra("BEEP_ENABLED", false)
                setDesiredBarcodeFormats(listOf("QR_CODE"))
            })
            9 -> fragment.permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            else -> fragment.createOrUpdateOrder()
        }
    }
}
