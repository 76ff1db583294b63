@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.movie.payment

import com.dalnovex.majorcineplex.adapter.*
import com.dalnovex.majorcineplex.adapter.PaymentCreditDebitAdapter
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.*
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun PaymentCreditDebitAdapter(cardsList: ArrayList<PaymentCardModel>?, itemClickListener: PaymentItemClickedListener?, isUseKOnline: Boolean, callForm: Unit = Unit): PaymentCreditDebitAdapter =
    PaymentCreditDebitAdapter(cardsList, itemClickListener, isUseKOnline)

fun PaymentInfoComplete(pan: String?, amt: String?, type: String?, paymentRef: String?, order_id: String? = null, charge_id: String? = null, merchant_id: String? = null, member_type: String? = null, callForm: Unit = Unit): PaymentInfoComplete =
    PaymentInfoComplete(pan, amt, type, paymentRef, order_id, charge_id, merchant_id, member_type)

fun GuestTicketItem(orderId: String?, movieName: String?, movieId: String?, cinemaName: String?, cinemaId: String?, operatorCode: String?, bannerUrl: String?, showDate: String?, vistaBookingNumber: String?, seatNoString: String?, sessionId: String?, screenString: String?, languages: String?, totalQty: Int?, callForm: Unit = Unit): GuestTicketItem =
    GuestTicketItem(orderId, movieName, movieId, cinemaName, cinemaId, operatorCode, bannerUrl, showDate, vistaBookingNumber, seatNoString, sessionId, screenString, languages, totalQty)
