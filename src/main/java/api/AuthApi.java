/*
 * Declares the Retrofit endpoints for signing in: sending and validating a one-time code, logging
 * in with a member link request, and registering a member. Each method is a Kotlin suspend call.
 * The Continuation receives the parsed JSON body, and the Object return may be the coroutine
 * suspension marker.
 */
package api;

import app.api.models.OptionalValueJson;
import app.api.models.FilterJson;
import app.api.models.SessionJson;

import api.request.OtpRequestJson;
import api.request.MemberLinkRequest;
import api.request.OtpValidateRequest;
import api.request.CreateUserRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("authentication/login")
    Object login(@Body MemberLinkRequest memberLinkRequest, Continuation<? super SessionJson> continuation);

    @POST("users/me/member")
    Object registerMember(@Body CreateUserRequest createUserRequest, Continuation<? super SessionJson> continuation);

    @POST("authentication/otp/send")
    Object sendOtp(@Body OtpRequestJson otpRequestJson, Continuation<? super OptionalValueJson> continuation);

    @POST("authentication/otp/validate")
    Object validateOtp(@Body OtpValidateRequest otpValidateRequest, Continuation<? super FilterJson> continuation);
}
