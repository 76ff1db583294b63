/*
 * Declares Retrofit calls of the express booking flow. The showtime and seat plan calls pass their
 * ids as query parameters. The other four post a RequestBody built by the caller. Each returns a
 * Single from Retrofit's RxJava adapter, which sends the request only when it is subscribed to and
 * emits the one decoded reply or an error.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.CancelSeatResponse
import com.dalnovex.majorcineplex.model.response.CardListExpressResponse
import com.dalnovex.majorcineplex.model.response.ChargeKbankPaymentResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeExpressResponse
import com.dalnovex.majorcineplex.model.response.NewSetSeatResponse
import com.dalnovex.majorcineplex.model.response.SeatingPlanResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The express booking calls (seat plan, seats, cards and charge) of the older generation (paths guessed). */
interface ExpressService {
    @GET("express/showtime")
    fun requestShowtime(@Query("cinema_id") cinemaId: String, @Query("movie_id") movieId: String): Single<MovieShowtimeExpressResponse>

    @GET("express/seatplan")
    fun requestSeatplan(@Query("cinema_id") cinemaId: String, @Query("session_id") sessionId: String,
                        @Query("member_id") memberId: String): Single<SeatingPlanResponse>

    @POST("express/setseat")
    fun setSeat(@Body body: RequestBody): Single<NewSetSeatResponse>

    @POST("express/cancel")
    fun cancelSeat(@Body body: RequestBody): Single<CancelSeatResponse>

    @POST("express/cards")
    fun requestCardList(@Body body: RequestBody): Single<CardListExpressResponse>

    @POST("express/charge")
    fun requestCharge(@Body body: RequestBody): Single<ChargeKbankPaymentResponse>
}
