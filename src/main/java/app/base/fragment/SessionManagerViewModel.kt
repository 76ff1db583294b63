package app.base.fragment

import androidx.lifecycle.ViewModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PartnerModel
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel

/** The booking flow's state shared by its screens (BaseFragment's sessionManager, one per activity). */
class SessionManagerViewModel : ViewModel() {
    @JvmField var isProcessing = false
    @JvmField var isNavigatingBack = false
    @JvmField var reloadOrder = false
    @JvmField var refreshRequested = false
    @JvmField var source: String? = null
    @JvmField var updatedOrder: OrderModel? = null
    /**
     * The OTP web page's payment answer for the wallet screens that opened it; each one reads it
     * on resume and clears it once it is handled.
     */
    @JvmField var paymentConfirmation: PaymentConfirmationModel? = null
    /** The partners known to the session; the promotions screen asks for their promotions. */
    @JvmField var items: List<PartnerModel> = emptyList()

    /** A requested reset or a pending updated order has been handled: neither is applied again. */
    fun consumeReset() {
        refreshRequested = false
        updatedOrder = null
    }
}
