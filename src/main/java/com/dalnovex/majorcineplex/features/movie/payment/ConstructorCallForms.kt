@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.movie.payment

import com.dalnovex.majorcineplex.adapter.*
import com.dalnovex.majorcineplex.adapter.PaymentCreditDebitAdapter
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.*
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.FriendGoWith
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun PaymentCreditDebitAdapter(cardsList: ArrayList<PaymentCardModel>?, itemClickListener: PaymentItemClickedListener?, isUseKOnline: Boolean, callForm: Unit = Unit): PaymentCreditDebitAdapter =
    PaymentCreditDebitAdapter(cardsList, itemClickListener, isUseKOnline)

fun PaymentInfoComplete(pan: String?, amt: String?, type: String?, paymentRef: String?, order_id: String? = null, charge_id: String? = null, merchant_id: String? = null, member_type: String? = null, callForm: Unit = Unit): PaymentInfoComplete =
    PaymentInfoComplete(pan, amt, type, paymentRef, order_id, charge_id, merchant_id, member_type)

fun GuestTicketItem(orderId: String?, movieName: String?, movieId: String?, cinemaName: String?, cinemaId: String?, operatorCode: String?, bannerUrl: String?, showDate: String?, vistaBookingNumber: String?, seatNoString: String?, sessionId: String?, screenString: String?, languages: String?, totalQty: Int?, callForm: Unit = Unit): GuestTicketItem =
    GuestTicketItem(orderId, movieName, movieId, cinemaName, cinemaId, operatorCode, bannerUrl, showDate, vistaBookingNumber, seatNoString, sessionId, screenString, languages, totalQty)

/** PaymentInfoComplete as the payment methods screen names it: paid (the transaction id) is pan, cardType type. */
fun PaymentInfoComplete(paid: String?, amt: String?, cardType: String?, order_id: String?, callForm: Unit = Unit): PaymentInfoComplete =
    PaymentInfoComplete(pan = paid, amt = amt, type = cardType, order_id = order_id)

/**
 * CompleteSeatsBookingModel as the K PLUS notice builds it from a ticket: pmtFromClient is isPaid, vistaTransID the
 * Vista transaction number; membershipYN has no field here (the booking model has no membership flag).
 */
fun CompleteSeatsBookingModel(pmtFromClient: Boolean?, historyId: String?, vistaBookingId: String?, vistaBookingNumber: String?,
                              vistaTransID: String?, membershipYN: String?, friendGoWithList: ArrayList<FriendGoWith>?,
                              callForm: Unit = Unit): CompleteSeatsBookingModel =
    CompleteSeatsBookingModel(isPaid = pmtFromClient, historyId = historyId, vistaBookingId = vistaBookingId,
        vistaBookingNumber = vistaBookingNumber, vistaTransNumber = vistaTransID, order_id = null,
        friendGoWithList = friendGoWithList)

