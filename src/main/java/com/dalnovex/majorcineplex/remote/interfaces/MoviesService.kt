/*
 * Declares the Retrofit endpoints for movie listings, movie details and showtime lookups. Each
 * method returns an RxJava Single that emits one decoded response or an error. The interface holds
 * no state, so calls are independent and nothing here imposes an order on them. The five showtime
 * variants take a prebuilt RequestBody, so the caller chooses its content type and fields.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.MovieDetailsResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeDefaultResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeFavoriteResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeNearbyResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeOtherResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeResponse
import com.dalnovex.majorcineplex.model.response.MoviesListResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoviesService {
    @GET("movie/list")
    fun getMoviesList(): Single<MoviesListResponse>

    /**
     * Both query values are non-null Strings, so a caller without a member id must still pass some
     * String for member_id.
     */
    @GET("movie/details")
    fun getMovieDetails(
        @Query("movie_id") movieId: String,
        @Query("member_id") memberId: String
    ): Single<MovieDetailsResponse>

    @POST("movie/showtime")
    fun getMovieShowtime(
        @Body body: RequestBody
    ): Single<MovieShowtimeResponse>

    @POST("movie/showtime-default")
    fun getMovieShowtimeDefault(
        @Body body: RequestBody
    ): Single<MovieShowtimeDefaultResponse>

    @POST("movie/showtime-nearby")
    fun getMovieShowtimeNearby(
        @Body body: RequestBody
    ): Single<MovieShowtimeNearbyResponse>

    @POST("movie/showtime-favor")
    fun getMovieShowtimeFavorite(
        @Body body: RequestBody
    ): Single<MovieShowtimeFavoriteResponse>

    @POST("movie/showtime-other")
    fun getMovieShowtimeOther(
        @Body body: RequestBody
    ): Single<MovieShowtimeOtherResponse>

}
