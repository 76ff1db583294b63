@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.CancelSeatRequest
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.SetSeatRequest
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotionResult
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotionSeat

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun CompleteSeatsBookingRequest(user_session_id: String, showtime_session_id: String, email: String, phone: String, payment_info: PaymentInfoComplete?, go_with: Array<String>, cinema_id: String, vista_session_id: String, seats: List<Seat>?, appInfo: String?, showtime_session_type: String, callForm: Unit = Unit): CompleteSeatsBookingRequest =
    CompleteSeatsBookingRequest(user_session_id, showtime_session_id, email, phone, payment_info, go_with, cinema_id, vista_session_id, seats, appInfo, showtime_session_type)

fun CancelSeatRequest(userSessionId: String?, type: String = "", callForm: Unit = Unit): CancelSeatRequest =
    CancelSeatRequest(userSessionId, type)

fun SetSeatRequest(cinema_id: String, showtime_session_id: String, user_session_id: String, vista_session_id: String, isGoWithFriend: Boolean, showtime_session_type: String, os: String = "Android", section: String = "", callForm: Unit = Unit): SetSeatRequest =
    SetSeatRequest(cinema_id, showtime_session_id, user_session_id, vista_session_id, isGoWithFriend, showtime_session_type, os, section)

/**
 * UsedTicketPromotionResult as the old ticket summary builds its student and M-Gen rows: isStudentTicket stands
 * where the result's first flag, isCanCancel, stands (a guess from the place), seats start empty.
 */
fun UsedTicketPromotionResult(oldseat: UsedTicketPromotionSeat?, newseat: UsedTicketPromotionSeat?, totalValueCents: Int?,
                              changeValueCents: Int?, promotionName: String?, isStudentTicket: Boolean,
                              isMgenNomalTicket: Boolean = false, callForm: Unit = Unit): UsedTicketPromotionResult =
    UsedTicketPromotionResult(oldseat, newseat, totalValueCents, changeValueCents, promotionName, ArrayList(),
        isStudentTicket, isMgenNomalTicket)

/** PaymentMethodItem with only its payment method code, under the name the old ticket summary gives it. */
fun PaymentMethodItem(paymentMethodTypeCode: PaymentMethodTypeCode?, callForm: Unit = Unit): PaymentMethodItem =
    PaymentMethodItem(methodTypeCode = paymentMethodTypeCode)

