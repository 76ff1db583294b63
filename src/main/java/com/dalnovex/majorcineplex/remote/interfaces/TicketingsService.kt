/*
 * Declares the Retrofit endpoints for seat plans, seat selection, booking completion and
 * cancellation, snack listing and adding, student tickets and ticket status. Each method returns a
 * Single that emits one decoded response or an error. The interface keeps no state, so any
 * sequence between these calls is left to callers.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.AddSnacksResponse
import com.dalnovex.majorcineplex.model.response.CancelSeatResponse
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingResponse
import com.dalnovex.majorcineplex.model.response.SeatingPlanResponse
import com.dalnovex.majorcineplex.model.response.SetSeatResponse
import com.dalnovex.majorcineplex.model.response.SnacksListResponse
import com.dalnovex.majorcineplex.model.response.StudentTicketResponse
import com.dalnovex.majorcineplex.model.response.TicketsStatusResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketingsService {
    @POST("ticketing/seatplan")
    fun getSeatPlan(
        @Body body: RequestBody
    ): Single<SeatingPlanResponse>

    @POST("ticketing/setseat")
    fun setSeat(
        @Body body: RequestBody
    ): Single<SetSeatResponse>

    @POST("ticketing/complete")
    fun completeSeatsBooking(
        @Body body: RequestBody
    ): Single<CompleteSeatsBookingResponse>

    /**
     * Shares its response type with completeSeatsBooking but posts to the ticket/complete path
     * instead of ticketing/complete.
     */
    @POST("ticket/complete")
    fun completeSeatsBookingExpress(
        @Body body: RequestBody
    ): Single<CompleteSeatsBookingResponse>

    @POST("ticketing/cancel")
    fun cancelSeat(
        @Body body: RequestBody
    ): Single<CancelSeatResponse>

    /**
     * Both queries are non-null Strings, so a snack list cannot be requested without a cinema id
     * and a user session id.
     */
    @GET("snack_or_others/list")
    fun getSnacksList(
        @Query("cinema_id") cinemaId: String,
        @Query("user_session_id") sessionId: String
    ): Single<SnacksListResponse>

    @POST("snack_or_others/add")
    fun requestAddSnacks(
        @Body requestBody: RequestBody
    ): Single<AddSnacksResponse>

    @POST("ticketing/student")
    fun getStudentTicket(
        @Body
        requestBody: RequestBody
    ): Single<StudentTicketResponse>

    /**
     * This POST declares no body or parameters, so the request carries nothing that the caller
     * chooses.
     */
    @POST("ticketing/status")
    fun getTicketsStatus(): Single<TicketsStatusResponse>
}
