package app.booking.seat

import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.quarevo.BookingState
import app.quarevo.BraviVelStateHolder
import go.SingleEventLiveData
import app.model.SeatMapModel
import app.repository.DataConfig
import app.seat.SeatMapViewModel
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel

/**
 * View model of the fast booking screen (BraviVelFragment): the selection the screen keeps
 * (movie, showtime, order, payment method, coupons) and the events it sends on [onEvent].
 */
class SeatSelectionViewModel(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The screen's events; each one set here is handed to [process]. */
    @JvmField
    val onEvent: MutableLiveData<Any> = actions

    @JvmField
    var currentOrder: OrderModel? = null

    /** The order the screen's pay buttons act on; the screen sets it with [currentOrder]. */
    @JvmField
    var order: OrderModel? = null

    /** The actions of the screen's click and result listeners: the same live data as [onEvent]. */
    @JvmField
    val actionLiveData: MutableLiveData<Any> = actions

    @JvmField
    var selectedMovie: FbMovieListModel? = null

    @JvmField
    var selectedShowTime: ShowTimeModel? = null

    @JvmField
    var selectedIndex: Int = 0

    @JvmField
    var cinemaName: String? = null

    @JvmField
    var systemType: String? = null

    /** Seat area code to its seat name. */
    @JvmField
    val seatNameByArea = HashMap<String, String>()

    @JvmField
    val appliedCoupons = ArrayList<Any>()

    @JvmField
    var selectedPaymentMethod: PaymentMethodModel? = null

    @JvmField
    var paymentResId: Int = 0

    /** The seat map of the selected showtime, once loaded; its ticket types feed the seat type sheet. */
    @JvmField
    var seatMap: SeatMapModel? = null

    /** The screen's booking step, bound to its views. */
    @JvmField
    val stateHolder = BraviVelStateHolder()

    /** The seats picked on the seat map, with their tickets and prices. */
    @JvmField
    val seatManager = SeatMapViewModel()

    /** The showtimes last shown for the selected movie and date, bound again when the view is made anew. */
    @JvmField
    val showtimeState = ShowtimeState()

    /** The date picked in the calendar, in epoch millis. */
    @JvmField
    var selectedDateMillis: Long = 0L

    /** The screen's booking step as the view model moves it on; the screen hands each one to [stateHolder]. */
    @JvmField
    val uiState = SingleEventLiveData<BookingState>()

    /** Hands an action to [process], as [setResult] does. */
    fun sendAction(action: Any) = setResult(action)

    override suspend fun process(action: Any) {
    }
}
