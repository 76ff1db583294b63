/*
 * Drives the ticket-type screen's logic, with its view injected and registered through
 * setPresenter in init. It has three paths: turning the booking's selected seats into a display
 * list, cancelling held seats (from back press, a confirmed timeout or a cancelled summary
 * screen), and re-sending set-seat for student tickets. Every network call goes through
 * apiService.makeRequest, with the view's progress switched on before the call and off in both
 * callbacks. The student path also writes the student applySequence into the shared
 * Constant.ticket_limit.
 */
package com.dalnovex.majorcineplex.features.seating

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AlertDialog
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.request.ExpressCancelSeatRequest
import com.dalnovex.majorcineplex.model.request.NewSetSeatRequest
import com.dalnovex.majorcineplex.model.response.CancelSeatResponse
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatResponse
import com.dalnovex.majorcineplex.model.response.PrivilegeTicketType
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.ExpressService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.SeatingHelper
import io.reactivex.functions.Consumer

class NewTicketTypePresenter(private val ticketService: ExpressService?,
                             private val apiService: ApiService,
                             private val seatingHelper: SeatingHelper,
                             private val userManager: UserManager?,
                             private val view: NewTicketTypeContract.View) : NewTicketTypeContract.Presenter {
    init {
        view.setPresenter(this)
    }

    override fun setActionBarTitle(title: String, isUpper: Boolean) {
    }

    override fun start() {
    }

    /**
     * Shows nothing when the booking, its filtered seat pair or the helper's result is null; the
     * set-seat ticket types may be null and are passed on as they are.
     */
    override fun manageListSelectedSeat(bookingTicketModel: BookingTicketModel?, setSeatModel: NewSetSeatModel?) {
        bookingTicketModel?.let { selectObj ->
            selectObj.selectedSeatsFilteredPair?.let { filterPair ->
                val result = seatingHelper.manageSeatingShowing(selectObj, filterPair, setSeatModel?.ticketTypes)

                result?.let {
                    val memberType = userManager?.mMemberProfile?.mMGenCard?.mCardType ?: ""
                    view.showSelectedSeat(it, memberType)
                }
            }
        }
    }

    /**
     * Handles only the summary screen's request code. A cancel carrying a vistaSessionId releases
     * the seats, a cancel without data does nothing, and RESULT_OK closes this screen and forwards
     * the summary's data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constant.SHOW_TICKET_SUMMARY_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            data?.let {
                it.getStringExtra("vistaSessionId")?.let{ vistaSessionID ->
                    callCancelSeat(vistaSessionID)
                }
            }
            return
        } else if (requestCode == Constant.SHOW_TICKET_SUMMARY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            view.close(Activity.RESULT_OK, data)
        }
    }

    /**
     * Both callbacks close with RESULT_CANCELED, so leaving the screen never waits on the server
     * accepting the cancel.
     */
    override fun callCancelSeat(vistaSessionId: String?) {
        view.setProgress(true)
        val cancelSeatObservable = ticketService?.cancelSeat(RequestHelper.getRequestBodyInRaw(ExpressCancelSeatRequest(vistaSessionId)))

        apiService.makeRequest(
                cancelSeatObservable,
                true,
                Consumer<CancelSeatResponse> {
                    view.setProgress(false)
                    view.close(Activity.RESULT_CANCELED)
                },
                Consumer<ErrorEntity> {
                    view.setProgress(false)
                    view.close(Activity.RESULT_CANCELED)
                }
        )

    }

    /**
     * Only the positive button releases the seats; the negative button leaves the user on the
     * screen.
     */
    override fun onSeatingTimeOut(vistaSessionId: String?) {
        view.showSeatingTimeOutDialogWarning(object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                callCancelSeat(vistaSessionId)
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
            }
        })
    }

    /**
     * Each id falls back to an empty string. sessionId is the showtime's sessionId, or
     * spotLightSessionId when that is null; userId is userSessionId, or userId. For example,
     * sessionId null with spotLightSessionId "S1" sends "S1".
     */
    override fun callSetSeatStudent(bookingTicketModel: BookingTicketModel?, seatPlanModel: SeatingPlanModel?, isAddStudentTicket:Boolean) {
        bookingTicketModel?.let {
            val selectedSeatList = it.mSelectedSeatingList
            val ticketTypeList = seatPlanModel?.ticketTypes

            val updateQuantityList = seatingHelper.updateQuantity(selectedSeatList, ticketTypeList)
            val cinemaId = it.mCinemaModel?.id ?: ""
            val sessionId = it.mShowtimeModel?.let { showTime ->
                showTime.sessionId ?: showTime.spotLightSessionId
            } ?: ""
            val vistaSessionId = seatPlanModel?.vistaSessionId ?: ""

            val userId = seatPlanModel?.let { showTime ->
                showTime.userSessionId ?: showTime.userId
            } ?: ""

            val requestSetSeatList = it.getRequestSetSeatsList(seatPlanModel?.seatLayout)

            val  request = NewSetSeatRequest(cinemaId, sessionId, userId, vistaSessionId)
            // The shared student limit and current counters from Constant go into the request
            // together with the recalculated quantities and seat list.
            val initRequest = request.initWith(updateQuantityList, requestSetSeatList, Constant.ticket_student_limit, Constant.ticket_student_current)

            val requestBody = RequestHelper.getRequestBodyInRaw(initRequest)

            view.setProgress(true)
            val setUseStudentObservable = ticketService?.setSeat(requestBody)

            apiService.makeRequest(setUseStudentObservable,
                    true,
                    Consumer<NewSetSeatResponse> {
                        // Only code 200 counts as success. The MGEN student entry's applySequence
                        // becomes Constant.ticket_limit, and if there is no such entry the limit
                        // becomes 0.
                        if (it.code != null && it.code == 200) {
                            val current = it?.result?.ticketTypes?.find {
                                it?.ticketType == PrivilegeTicketType.MGEN_STUDENT.value
                            }?.applySequence ?:  0
                            Constant.ticket_limit = current
                            view.updateUseStudent(it.result)
                        } else {
                            view.showDialogWarning(it.message, null)
                        }
                        // Runs after either branch, so progress is cleared for both a success and
                        // a rejected response.
                        view.setProgress(false)
                    },
                    Consumer<ErrorEntity> {
                        // On a transport or parse error, the error message is shown in a dialog
                        // with no button listener, and the screen stays open.
                        val errorMsg = it.message
                        view.showDialogWarning(message = errorMsg, buttonsClickListener = null)
                        view.setProgress(false)
                    }
            )
        }
    }
}
