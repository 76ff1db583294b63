package app.base.fragment

import androidx.lifecycle.ViewModel
import com.dalnovex.majorcineplex.domain.models.OrderModel

/** The booking flow's state shared by its screens (BaseFragment's sessionManager, one per activity). */
class SessionManagerViewModel : ViewModel() {
    @JvmField var isProcessing = false
    @JvmField var isNavigatingBack = false
    @JvmField var reloadOrder = false
    @JvmField var refreshRequested = false
    @JvmField var source: String? = null
    @JvmField var updatedOrder: OrderModel? = null
}
