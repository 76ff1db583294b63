package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.AdsBannerResponse
import com.dalnovex.majorcineplex.model.response.AppInitResponse
import com.dalnovex.majorcineplex.model.response.CinemaLocationResponse

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.GET

/** The older generation's app-start calls: the launch trailer, the ad banners and the cinema locations (paths guessed). */
interface AppsService {
    @GET("app/init")
    fun getInitTrailer(): Single<AppInitResponse>

    @GET("app/ads")
    fun getAdsList(): Single<AdsBannerResponse>

    @GET("cinema/locations")
    fun getCinemaLocations(): Call<CinemaLocationResponse>
}
