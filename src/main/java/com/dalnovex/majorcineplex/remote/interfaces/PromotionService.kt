/*
 * Declares the Retrofit endpoints for fetching, applying and cancelling ticket, bank and
 * restaurant promotions. Each returns a Single that emits one decoded response or an error.
 * Retrofit leaves a nullable query parameter out of the URL when it is null, so one method can
 * serve both filtered and unfiltered lookups.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.MyPromotionResponse
import com.dalnovex.majorcineplex.model.response.NewSetSeatResponse
import com.dalnovex.majorcineplex.model.response.PromotionDetailResponse
import com.dalnovex.majorcineplex.model.response.TicketPromotionCancel
import com.dalnovex.majorcineplex.model.response.TicketPromotionCancelAll
import com.dalnovex.majorcineplex.model.response.TicketPromotionResponse
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionService {
    @GET("promotion/ticket")
    fun getTicketPromotions(
        @Query ("cinema_id") cinemaId: String?
    ): Single<TicketPromotionResponse>

    @POST("promotion/ticket")
    fun useTicketPromotions(
        @Body body: RequestBody
    ): Single<UsedTicketPromotion>

    @POST("promotion/bank/apply")
    fun useTicketBankPromotions(
        @Body body: RequestBody
    ): Single<UsedTicketPromotion>

    @GET("promotion/restaurant")
    fun getPromotions(
        @Query ("cinema_id") cinemaId: String?,
        @Query ("movie_id") movieId: String?
    ): Single<MyPromotionResponse>

    /**
     * Overload for the same path with no filters; it builds the same URL as the two-argument
     * version called with both values null.
     */
    @GET("promotion/restaurant")
    fun getPromotions (): Single<MyPromotionResponse>

    @POST("promotion/cancel")
    fun cancelPromotions(
        @Body body: RequestBody
    ): Single<TicketPromotionCancel>

    @POST("promotion/cancel/all")
    fun cancelAllPromotions(
        @Body body: RequestBody
    ): Single<TicketPromotionCancelAll>

    /**
     * The code is inserted into the path and URL-encoded by Retrofit, so a character such as a
     * slash does not create a new path segment.
     */
    @GET("ticket/promotion/detail/{code}")
    fun getPromotionDetail(
        @Path("code") code: String
    ): Single<PromotionDetailResponse>

    @GET("ticket/promotion/list")
    fun getPromotionList(
        @Query ("vista_session_id") vistaSessionId: String?,
        @Query ("code") promotionCode: String?
    ): Single<TicketPromotionResponse>

    @POST("ticket/promotion/apply")
    fun applyPromotions(
        @Body body: RequestBody
    ): Single<NewSetSeatResponse>

    /**
     * Posts to the same path as applyPromotions but returns the undecoded ResponseBody, which the
     * caller must read and close. Callers that need the raw reply instead of NewSetSeatResponse
     * use this version.
     */
    @POST("ticket/promotion/apply")
    fun applyPromotionsRaw(
        @Body body: RequestBody
    ): Single<ResponseBody>

    @POST("promotion/bank/cancel")
    fun cancelBankPromotions(
        @Body body: RequestBody
    ): Single<TicketPromotionCancel>
}
