@file:JvmName("ServiceCalls")

package com.dalnovex.majorcineplex.payment

import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingResponse
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import io.reactivex.Single
import okhttp3.RequestBody

/** completeSeatsBookingExpress under the argument name (requestBody) the card payment web view gives the body. */
fun TicketingsService.completeSeatsBookingExpress(requestBody: RequestBody): Single<CompleteSeatsBookingResponse> =
    completeSeatsBookingExpress(body = requestBody)
