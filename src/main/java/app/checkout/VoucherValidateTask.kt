/*
 * Sends a voucher through the profile update call. The code is normalised and paired with
 * couponCode in a CommunicationRequest, which is sent as voucher_info; the call's result is not
 * kept.
 */
package app.checkout

import app.api.request.CommunicationRequest
import api.request.MyContactRequest
import app.repository.UserRepositoryImpl
import app.repository.safeApiCall
import kotlinx.coroutines.CoroutineScope

/** Sends the voucher code to the user repository as a profile update. */
class VoucherValidateTask (
    private val viewModel: TicketSummaryPresenter,
    private val couponCode: String,
    private val rawCode: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Dashes go first, then trimming, so " AB-12 " becomes "AB12".
        val code = rawCode.replace("-", "").trim().toString()
        val info = CommunicationRequest(couponCode, code)
        val request = MyContactRequest(voucher_info = info)
        // The cast throws if the presenter holds another repository type.
        val repository = viewModel.userRepository as UserRepositoryImpl
        repository.safeApiCall { repository.service.updateProfile(request) }
    }
}
