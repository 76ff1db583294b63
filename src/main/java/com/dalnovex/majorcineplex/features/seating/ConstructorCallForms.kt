@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.seating

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.request.NewSetSeatRequest
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun NewSetSeatRequest(cinemaId: String, sessionId: String, userSessionId: String, showtimeSessionId: String, ticket_types: ArrayList<TicketType>? = null, seat_selected: ArrayList<NewSeatSelected> = arrayListOf(), student_maximum_seat: Int = 0, student_select_seat: Int = 0, callForm: Unit = Unit): NewSetSeatRequest =
    NewSetSeatRequest(cinemaId, sessionId, userSessionId, showtimeSessionId, ticket_types, seat_selected, student_maximum_seat, student_select_seat)

fun MajorTrackingModel(action: String?, movieId: String?, sessionId: String?, banner_type: String?, topic: String?, genres: String?, movie_name_en: String?, movie_name_th: String?, movie_image: String?, memberId: String?, cinemaId: String?, cinema_name_en: String?, cinema_name_th: String?, callForm: Unit = Unit): MajorTrackingModel =
    MajorTrackingModel(action, movieId, sessionId, banner_type, topic, genres, movie_name_en, movie_name_th, movie_image, memberId, cinemaId, cinema_name_en, cinema_name_th)

/** PaymentMethodItem with only its payment method code, under the name (type) the new ticket summary gives it. */
fun PaymentMethodItem(type: PaymentMethodTypeCode?, callForm: Unit = Unit): PaymentMethodItem =
    PaymentMethodItem(methodTypeCode = type)

