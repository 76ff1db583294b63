/*
 * Routes one AddressResult to the fragment by an integer step fixed at construction; invoking the
 * instance runs that step's branch once. In every step a loading result is ignored. Errors go to
 * showOrderError, an error dialog or a payment-failure route, while successes bind an order,
 * navigate to promotion, route a payment, rebuild the seat map or refresh the showtime list. Any
 * step outside 0 to 11 takes the final else branch. All reads and writes go through the fragment's
 * view model, session manager, binding and adapter.
 */
package app.bravivel.handlers

import androidx.core.os.bundleOf

import analytics.BeginCheckoutTracker
import android.util.ArrayMap
import app.api.CheckoutErrorCode
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import app.databinding.SeatSelectionBinding
import navigation.NavigationUtils
import payment.PaymentRoutePatch
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import app.seat.SeatTypeColors
import app.model.SeatMapModel
import state.CashPaymentState
import state.OrderExpiredState
import state.PaymentResultState
import util.SeatKeys
import androidx.navigation.fragment.NavHostFragment
import app.core.lambdas.PaymentRouteAction

class BraviVelResultHandler(
    private val result: AddressResult,
    private val fragment: BraviVelFragment,
    private val step: Int,
) : () -> Unit {

    /**
     * invoke takes no arguments because the result, fragment and step are all captured by the
     * constructor.
     */
    override fun invoke() {
        handleResult()
    }

    /**
     * Handles the observed result.
     * Executes the appropriate logic based on the current step.
     */
    private fun handleResult() {
        // The local shadows the property, and every when branch below tests and smart-casts this
        // value.
        val result = this.result
        when (step) {
            0 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        // Only the code reaches showOrderError here; the error message is not
                        // used.
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        // data is cast to a nullable OrderModel, so null is handed to bindOrder
                        // unchanged, while data of another type throws ClassCastException.
                        val order = result.data as OrderModel?
                        fragment.bindOrder(order, isAfterPayment = true)
                    }
                }
            }

            1 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        // This global write happens before navigating and stays in place after the
                        // handler returns.
                        PaymentRoutePatch.destination = 1
                        val navController = NavHostFragment.findNavController(fragment)
                        // The same id is passed as the navigation origin and as the
                        // "key_anchor_screen" argument.
                        val anchorScreen = fragment.fragmentId
                        // Every bundle value is read through safe calls on currentOrder, so a
                        // missing order or nested field puts null into that key.
                        NavigationUtils.navigateSafely(
                            navController,
                            anchorScreen,
                            R.id.action_braviVel_to_promotion,
                            bundleOf(
                                Pair(
                                    "arg_order_id",
                                    fragment.viewModel.currentOrder?.id
                                ),
                                Pair(
                                    "key_anchor_screen",
                                    anchorScreen
                                ),
                                Pair(
                                    "movie_id",
                                    fragment.viewModel.currentOrder?.movie?.id
                                ),
                                Pair(
                                    "movie_showtime",
                                    (fragment.viewModel.currentOrder?.showtime?.time)?.time
                                ),
                                Pair(
                                    "cinema_id",
                                    fragment.viewModel.currentOrder?.cinema?.id
                                ),
                            )
                        )
                    }
                }
            }

            2 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        // isProcessing is cleared on error here and on success below, so this step
                        // leaves it false whatever the outcome.
                        fragment.sessionManager.isProcessing = false
                        val code = result.code
                        val message = result.message
                        // The code is matched against three checkout codes in order; any other
                        // code shows the server message in a dialog together with the code.
                        when {
                            // Specific order error handling
                            code == CheckoutErrorCode.ORDER_HAS_BEEN_PAID -> {
                                fragment.viewModel.uiEvent.send(PaymentResultState(success = false))
                            }

                            code == CheckoutErrorCode.ORDER_ALREADY_COMPLETED -> {
                                // With inclusive false, the stack is popped back to homeFragment
                                // and homeFragment itself stays.
                                NavHostFragment.findNavController(fragment).popBackStack(
                                    R.id.homeFragment,
                                    false
                                )
                            }

                            code == CheckoutErrorCode.ORDER_EXPIRED -> {
                                fragment.viewModel.uiEvent.send(OrderExpiredState)
                            }

                            else -> {
                                fragment.showErrorDialog(message, errorCode = code)
                            }
                        }
                    }

                    is AddressSuccessResult -> {
                        // PaymentRouteAction is built and run at once; its third argument is true
                        // only when a payment method is selected and has a non-null cardId.
                        fragment.sessionManager.isProcessing = false
                        // The payment goes to its payment screen, or (M Cash, a saved card, a free order) straight to the result.
                        PaymentRouteAction(fragment, result, fragment.viewModel.selectedPaymentMethod?.cardId != null)()
                    }
                }
            }

            3 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        // Unlike steps 0 and 4, errors here show the server message in a dialog
                        // instead of calling showOrderError.
                        fragment.showErrorDialog(result.message, errorCode = result.code)
                    }

                    is AddressSuccessResult -> {
                        val order = result.data as OrderModel?
                        fragment.bindOrder(order, isAfterPayment = false)
                    }
                }
            }

            4 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        val order = result.data as OrderModel?
                        fragment.bindOrder(order, isAfterPayment = false)
                    }
                }
            }

            5 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        // A concurrent-update conflict is reported as a successful payment and
                        // returns early, so handleViewState and the payment-failure route are
                        // skipped.
                        if (result.code == CheckoutErrorCode.CONCURRENT_UPDATE_CONFLICT) {
                            fragment.viewModel.uiEvent.send(PaymentResultState(success = true))
                            return
                        }
                        // Every other error goes through handleViewState with the payment-fail
                        // action and this fragment as the current destination.
                        fragment.handleViewState(
                            fragment = fragment,
                            result = result,
                            actionId = R.id.action_braviVel_to_paymentFail,
                            currentFragment = R.id.braviVelFragment,
                        )
                    }

                    is AddressSuccessResult -> {
                        val paymentMethod =
                            fragment.viewModel.paymentMethod
                        // The exact "M_CASH" match sends CashPaymentState in addition to the
                        // navigation below, not instead of it.
                        if (paymentMethod?.type == "M_CASH") {
                            fragment.viewModel.uiEvent.send(CashPaymentState)
                        }

                        // orderConfirm and invoiceNumber may be null and are passed through as
                        // they are. The last argument is the order id the pending result checks again.
                        val orderConfirm = result.data as OrderConfirmModel?
                        val email = fragment.viewModel.contactEmail
                        val invoiceNumber = orderConfirm?.payment?.invoiceNumber
                        fragment.navigateToPayment(
                            fragment,
                            orderConfirm,
                            email,
                            invoiceNumber,
                            orderConfirm?.id.orEmpty(),
                        )
                    }
                }
            }

            6 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        val order = result.data as OrderModel?
                        if (order != null) {
                            // The analytics order is set and BeginCheckoutTracker launched only
                            // for a non-null order, yet bindOrder runs for null too.
                            fragment.bookingAnalytics.order = order
                            val bookingAnalytics = fragment.bookingAnalytics
                            bookingAnalytics.launchTracking(
                                BeginCheckoutTracker(bookingAnalytics, null)
                            )
                        }
                        fragment.bindOrder(order, isAfterPayment = false)
                    }
                }
            }

            7 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        val order = result.data as OrderModel?
                        fragment.bindOrder(order, isAfterPayment = false)
                    }
                }
            }

            8 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        val order = result.data as OrderModel?
                        fragment.bindOrder(order, isAfterPayment = true)
                    }
                }
            }

            9 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        val order = result.data as OrderModel?
                        fragment.bindOrder(order, isAfterPayment = false)
                    }
                }
            }

            10 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        // Both error and success show the same payment dialog, and the result's
                        // content is not read.
                        fragment.showPaymentDialog()
                    }

                    is AddressSuccessResult -> {
                        fragment.showPaymentDialog()
                    }
                }
            }

            11 -> {
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressSuccessResult -> {
                        // A success with null data changes nothing: no reset, no new plan, no
                        // rebind.
                        val seatMapData = result.data as SeatMapModel?
                        if (seatMapData != null) {
                            // Seats are reset before the new plan and seat types replace the old
                            // ones in seatMapViewModel.
                            fragment.resetSeats()
                            // The key combines seat quantity and area code; associateBy keeps the
                            // last ticket type when two share a key.
                            val seatTypeMap = seatMapData.ticketTypes.associateBy { seatTypeModel ->
                                SeatKeys.ticketTypeKey(seatTypeModel.seatQuantity, seatTypeModel.areaCode)
                            }

                            // Colors are keyed by area code alone, so ticket types sharing an area
                            // code with different quantities end with the last type's color.
                            val seatColorMap = ArrayMap<String, String>().apply {
                                seatMapData.ticketTypes.forEach { seatTypeModel ->
                                    put(
                                        seatTypeModel.areaCode,
                                        SeatTypeColors.getSeatColor(seatTypeModel.seatType)
                                    )
                                }
                            }

                            val theaterModel = seatMapData.theater

                            val seatOrder =
                                BraviVelFragment.resolvePromotionNames(theaterModel.seats, seatColorMap)
                            val seatMapViewModel = fragment.viewModel.seatMapViewModel
                            // Seats are keyed by row and column; two seats at the same position
                            // leave only the later one in the plan.
                            seatMapViewModel.seatPlan = seatOrder.associateBy { seat ->
                                SeatKeys.seatKey(seat.rowIndex, seat.columnIndex)
                            }
                            seatMapViewModel.seatType = seatTypeMap

                            val layout = fragment.binding as SeatSelectionBinding
                            val selectedSeats =
                                fragment.viewModel.seatMapViewModel.selectedSeats

                            // The view receives whatever selection seatMapViewModel holds once
                            // resetSeats has run.
                            layout.seatMapView.bind(
                                noOfRow = theaterModel.totalRow,
                                noOfColumn = theaterModel.totalColumn,
                                items = seatOrder,
                                selectedSeats = selectedSeats,
                            )
                        }
                    }

                    is AddressErrorResult -> {
                        when {
                            result.code == CheckoutErrorCode.TICKET_SALES_NOT_OPEN -> {
                                // details may be absent, and then null is passed as the opening
                                // date.
                                fragment.showAdvanceBookingError(result.details?.ticketSalesOpeningDate)
                            }

                            // Sold-out errors use localized title and message strings in place of
                            // the server message.
                            result.code == CheckoutErrorCode.FULLY_BOOKED -> {
                                fragment.showErrorDialog(
                                    message = fragment.getString(R.string.sold_out_message),
                                    title = fragment.getString(R.string.sold_out),
                                    errorCode = result.code
                                )
                            }

                            else -> {
                                fragment.showErrorDialog(
                                    message = result.message,
                                    errorCode = result.code
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Reached for every step other than 0 to 11.
                when (result) {
                    is AddressLoadingResult -> Unit
                    is AddressErrorResult -> {
                        fragment.showOrderError(result.code)
                    }

                    is AddressSuccessResult -> {
                        fragment.resetSeats()
                        // A missing movie sends empty id and name, and genre is null when the
                        // movie or its genres are missing.
                        fragment.sharedViewModel.trackMovieEvent(
                            event = "showtime_page_viewed",
                            movieId = fragment.viewModel.selectedMovie?.id ?: "",
                            movieName = fragment.viewModel.selectedMovie?.title ?: "",
                            sourceScreen = fragment.sessionManager.source,
                            genre = fragment.viewModel.selectedMovie?.genres?.toTypedArray(),
                        )

                        // The adapter's selection is cleared before binding, so none carries over
                        // from the previous list.
                        fragment.summaryAdapter.selected = null
                        // The cast to List<Nothing> checks only that data is a List at run time;
                        // element types are not checked.
                        fragment.summaryAdapter.bind(result.data as List<Nothing>)
                    }
                }
            }
        }
    }
}
