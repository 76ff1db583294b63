package com.dalnovex.majorcineplex.remote.interfaces

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

/** Sends a tracking event of the older generation's screens to the backend (path guessed). */
interface MajorTrackingService {
    @POST("tracking/event")
    fun trackingEvent(@Body body: RequestBody): Single<ResponseBody>
}
