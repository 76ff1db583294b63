/*
 * Handles an active kiosk redemption for CouponDetailFragment by kind. Kind 0 opens the QR screen
 * with the redemption's code and expiry. Any other kind drops the redemption from the fragment's
 * adapter list.
 */
package app.coupons

import app.common.parseIsoMillis
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment
import java.util.Calendar

class CouponDetailQrHandler(
    private val fragment: CouponDetailFragment,
    private val kind: Int
) : (ActiveKioskRedemption) -> Unit {

    override fun invoke(redemption: ActiveKioskRedemption) {
        if (kind == 0) {
            // A null expiresOn falls back to now plus 10 * 60 * 1000 = 600000 ms, which is ten
            // minutes. A null code becomes an empty string.
            fragment.navigateToFenleBex(
                expiryInMills = redemption.expiresOn?.parseIsoMillis()
                    ?: (Calendar.getInstance().timeInMillis + 10 * 60 * 1000),
                qrCode = redemption.code.orEmpty()
            )
        } else {
            val current = fragment.adapter.value.currentList
            if (current.isNotEmpty()) {
                val updated = current.toMutableList()
                // This removes only the first entry equal to redemption.
                updated.remove(redemption)
                fragment.adapter.value.submitList(updated)
                // Progress stays shown while entries remain and is hidden once the last one is
                // removed.
                fragment.getBinding().isShowProgress = updated.isNotEmpty()
            }
        }
    }
}
