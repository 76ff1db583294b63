@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.payment

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.CreateKBankStroePaymentRequest

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
// (The card payment web view names the cinema id and the voucher codes, empty, the other way round from the
// request's order: cinemaId is cinema_id, voucherCode go_with.)
fun CompleteSeatsBookingRequest(user_session_id: String, showtime_session_id: String, email: String, phone: String, paymentInfo: PaymentInfoComplete?, cinemaId: String, voucherCode: Array<String>, token: String, seats: List<Seat>?, device: String?, showtimeSessionType: String, callForm: Unit = Unit): CompleteSeatsBookingRequest =
    CompleteSeatsBookingRequest(user_session_id, showtime_session_id, email, phone, paymentInfo, voucherCode, cinemaId, token, seats, device, showtimeSessionType)

fun CreateKBankStroePaymentRequest(user_session_id: String, customerId: String, callForm: Unit = Unit): CreateKBankStroePaymentRequest =
    CreateKBankStroePaymentRequest(user_session_id, customerId)
