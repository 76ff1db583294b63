/*
 * Declares Retrofit calls for cinemas. The list is a GET with no body. A cinema's showtimes and a
 * reward's cinemas are POSTs with a RequestBody built by the caller. Each call yields a Single
 * that emits the decoded reply or an error.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.CinemaShowtimeResponse
import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import com.dalnovex.majorcineplex.model.response.RewardCinemasListResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The older generation's cinema calls (paths guessed after the other v1 services). */
interface CinemasService {
    @GET("cinema/list")
    fun getCinemasList(): Single<CinemasListResponse>

    @POST("cinema/showtime")
    fun getCinemaShowtime(@Body body: RequestBody): Single<CinemaShowtimeResponse>

    @POST("reward/cinema/list")
    fun getRewardCinemasList(@Body body: RequestBody): Single<RewardCinemasListResponse>
}
