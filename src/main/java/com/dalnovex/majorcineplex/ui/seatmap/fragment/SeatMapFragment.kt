package com.dalnovex.majorcineplex.ui.seatmap.fragment

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.config.AnalyticsTracker
import app.api.ErrorCode
import app.base.fragment.BaseFragment
import app.booking.BookingCallbacks
import app.common.DateFormats
import app.common2.BackNavigator
import app.databinding.SeatMapBinding
import app.model.SeatPosition
import app.seat.LookupDiscountEvent
import app.seat.SeatListIntent
import app.seat.SeatsCancelIntent
import app.seat.SeatsResetIntent
import app.seatmap2.SeatSelectionListener
import app.seatmap3.DefaultProviderFactory
import app.phone.PhoneViewModel
import seatmap.SeatMapClickListener
import app.seatmap3.SeatMapViewModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.TicketSummaryModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.ScanContract
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import seatmap.SeatMapActionLambda
import seatmap.SeatMapDelayedEmitter
import tickettype.TicketTypeAdapter
import java.util.Date
import extensions.onBackPressed

/**
 * Seat map of one show time: shows the seats and the ticket types, lets the user pick seats and
 * enter a discount code, then creates (or updates) the order for the picked seats and goes on to
 * the ticket summary. The show comes in the arguments under key_show_model; a promotion the user
 * came from under key_promotion, with its code under key_promotion_code.
 */
class SeatMapFragment : BaseFragment<SeatMapBinding>(R.layout.fragment_seatmap), SeatSelectionListener {

    private val seatMapViewModel: SeatMapViewModel by viewModel()

    override fun getViewModel(): SeatMapViewModel = seatMapViewModel

    /** Remote configuration (the privacy policy link). */
    @JvmField
    val tracker: Lazy<AnalyticsTracker> = inject()

    /** The collapsing header's scroll range, read once it is known. */
    @JvmField
    var scrollRange = 0

    /** The seats picked on this screen, their tickets and prices. */
    val seatManager = app.seat.SeatMapViewModel()

    /** The booking's mobile number (the member's own once their contact details load). */
    val phoneViewModel = DefaultProviderFactory.instance() as PhoneViewModel

    /** Ticket type names by seat area code. */
    val seatPrices = ArrayMap<String, String>()

    /** The ticket types of the show. */
    val showTimeAdapter by lazy { SeatMapActionLambda(this, 5).invoke() as TicketTypeAdapter }

    /** The promotion the user came from, if any. */
    val discountInfo: PromotionModel? by lazy { SeatMapActionLambda(this, 4).invoke() as PromotionModel? }

    /** Scans a discount code with the camera into the code field. */
    val mediaPickerLauncher = registerForActivityResult(ScanContract()) { result ->
        result.contents?.let { binding.codeInput.setText(it) }
    }

    /** Asks for the camera before the scanner opens. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) SeatMapActionLambda(this, 8).invoke()
    }

    fun findPromotion(): PromotionModel? = discountInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            BundleCompat.getParcelable(args, "key_show_model", ShowModel::class.java)?.let { seatMapViewModel.showModel = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSeatMapViewModel(seatManager)
        binding.setSeatSelection(phoneViewModel)
        binding.setClickHandler(SeatMapClickListener(this))
        onBackPressed(this)
        binding.setShow(seatMapViewModel.showModel)
        binding.setPromotion(discountInfo)
        binding.recyclerView.adapter = showTimeAdapter
        binding.seatMap.listener = this
        arguments?.getString("key_promotion_code")?.let { binding.codeInput.setText(it) }
        val seatEvents = BookingCallbacks(this, 4)
        seatMapViewModel.events.observe(viewLifecycleOwner) { seatEvents(it) }
        // The seat map loads with the promotion's seat types, shortly after the screen shows.
        viewLifecycleOwner.lifecycleScope.launch { SeatMapDelayedEmitter(this@SeatMapFragment).run() }
        seatMapViewModel.setResult(SeatsResetIntent.INSTANCE)
        seatMapViewModel.setResult(SeatsCancelIntent.INSTANCE)
    }

    override fun onSeatSelected(row: Int, col: Int, name: String, isSelected: Boolean) {
        seatManager.updateSeat(row, col, name, isSelected)
    }

    /** Drops every picked seat. */
    fun resetSelection() {
        seatManager.selectedSeats.clear()
        seatManager.updateSummary()
        binding.seatMap.invalidate()
    }

    private fun pickedSeats(): ArrayList<SeatPosition> =
        ArrayList(seatManager.selectedSeats.values.map { SeatPosition((it as SeatManager.TicketModel).row, it.col) })

    /** Holds the picked seats: a new order first, the seats of the order afterwards. */
    fun createOrUpdateOrder() {
        val seats = pickedSeats()
        if (seatMapViewModel.order == null) {
            val promotion = discountInfo
            val code = binding.codeInput.text?.toString()
            seatMapViewModel.selectSeats(seats, promotion?.let { Pair(it, code) })
        } else {
            seatMapViewModel.setResult(SeatListIntent(seats))
        }
    }

    /**
     * The continue button: a typed discount code is looked up first (an unknown one shows its
     * error, one of another promotion offers that promotion); otherwise the seats are booked.
     */
    fun onContinue() {
        val code = binding.codeInput.text?.toString().orEmpty()
        if (code.isNotEmpty()) {
            seatMapViewModel.setResult(LookupDiscountEvent(code))
        } else {
            createOrUpdateOrder()
        }
    }

    /** Goes on with the booking once the login or the discount code checked out. */
    fun continueBooking() {
        createOrUpdateOrder()
    }

    fun showAdvanceBookingError(openingTime: Date?) {
        val openingTimeText = openingTime?.let { DateFormats.formatDateTimeGmt7(it, BackNavigator.getLocale(this)) }
        showErrorDialog(
            message = getString(R.string.advance_booking_error_message, openingTimeText),
            title = getString(R.string.advance_booking_error_title),
        )
    }

    fun showLookupDiscountError(errorCode: ErrorCode?) {
        showErrorDialog(
            message = getString(R.string.promo_apply_invalid_code_subtitle),
            title = getString(R.string.promo_apply_invalid_code),
            errorCode = errorCode,
        )
    }

    fun showErrorDialog(
        message: String? = null,
        title: String? = null,
        negativeText: String? = null,
        errorCode: ErrorCode? = null,
        cancelable: Boolean = false,
        onDismiss: (() -> Unit)? = null,
    ) {
        BaseFragment.showErrorDialog(this, message, title, negativeText, null, errorCode, cancelable, onDismiss, 0)
    }

    /** Reads the code of the barcode or QR code in the picture at [uri]; null when there is none. */
    fun decodeBarcode(uri: Uri): String? {
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    companion object {
        /**
         * Handles the result of holding the seats: on success the order goes to the ticket
         * summary, an error is shown in a dialog.
         */
        @JvmStatic
        fun activeSeats(fragment: SeatMapFragment, result: AddressResult) {
            if (result.consumed) return
            result.consumed = true
            fragment.binding.setLoading(result is AddressLoadingResult)
            when (result) {
                is AddressSuccessResult -> {
                    val order = result.data as OrderModel? ?: return
                    fragment.seatMapViewModel.order = order
                    val show = fragment.seatMapViewModel.showModel
                    @Suppress("UNCHECKED_CAST")
                    val summary = TicketSummaryModel(
                        show.movieId, show.movieTitle, show.posterUrl, show.cinemaName, show.theaterName,
                        show.selectedShow.showId,
                        fragment.seatManager.groupSeatsByName() as List<List<SeatManager.TicketModel>>,
                        show.audioSubtitle, show.videoSubtitle, fragment.seatManager.selectedSeats.size,
                        show.selectedShow.date, order, 0
                    )
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.ticketSummaryFragment,
                        bundleOf(
                            "key_ticket_summary" to summary,
                            // The summary's countdown runs to the order's expiry.
                            "key_order_id" to order.id,
                            "key_expires_on" to order.expiresOn.time,
                            "key_time_diff" to summary.timeDiff,
                            "key_area_code_seat_map" to Json.encodeToString(fragment.seatPrices.toMap()),
                        )
                    )
                }
                is AddressErrorResult -> fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                is AddressLoadingResult -> Unit
            }
        }
    }
}
