/*
 * Declares four Retrofit POST calls of the password-reset flow. Each sends a RequestBody built by
 * the caller exactly as given, so the JSON shape is the caller's to get right. Each decodes the
 * reply into an InitPasswordResetResponse, delivered as one Single.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.InitPasswordResetResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/** The older generation's forgotten-password calls by e-mail (paths guessed). */
interface AccountsService {
    @POST("account/password/init_reset")
    fun initPasswordReset(@Body body: RequestBody): Single<InitPasswordResetResponse>

    /**
     * Resend, verify and reset all reuse the init call's reply type, so one set of fields carries
     * the result of every step.
     */
    @POST("account/password/resend_code")
    fun resendAuthenCode(@Body body: RequestBody): Single<InitPasswordResetResponse>

    @POST("account/password/verify_code")
    fun verifyCodeEmail(@Body body: RequestBody): Single<InitPasswordResetResponse>

    @POST("account/password/reset")
    fun resetPassword(@Body body: RequestBody): Single<InitPasswordResetResponse>
}
