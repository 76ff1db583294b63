/*
 * Declares Retrofit suspend endpoints for guest signup, login, refresh and revocation of
 * authentication, and for reading or changing the current user's profile, saved cards,
 * transactions, favorite genres and contact. Several calls return a SessionJson, so a caller gets
 * a fresh session after signup, login, refresh or a phone change.
 */
package api;

import app.api.models.MyContactJson;
import app.api.models.SavedCardJson;
import app.api.models.SessionJson;
import app.api.models.TransactionJson;
import app.api.models.UserInfoJson;

import api.request.CreateGuestRequest;
import api.request.LoginUserRefreshRequest;
import api.request.LoginUserRequest;
import api.request.LogoutUserRequest;
import api.request.MyContactRequest;
import api.request.OtpValidateRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UserApi {
    @POST("users")
    Object createUser(@Body CreateGuestRequest createGuestRequest, Continuation<? super SessionJson> continuation);

    @POST("authentication/login")
    Object login(@Body LoginUserRequest loginUserRequest, Continuation<? super SessionJson> continuation);

    @POST("authentication/refresh")
    Object refreshAuthentication(@Body LoginUserRefreshRequest loginUserRefreshRequest, Continuation<? super SessionJson> continuation);

    /**
     * A Unit result discards the response body, so only success or failure reaches the caller.
     */
    @POST("authentication/revoke")
    Object revokeAuthentication(@Body LogoutUserRequest logoutUserRequest, Continuation<? super Unit> continuation);

    /**
     * Retrofit leaves out the refresh query parameter when the Boolean is null.
     */
    @GET("users/me")
    Object getUser(@Query("refresh") Boolean refresh, Continuation<? super UserInfoJson> continuation);

    /**
     * The leading slash resolves this path from the host root and drops any path part of the base
     * URL, unlike the relative users/... paths.
     */
    @GET("/users/me/payment/cards")
    Object getPaymentCards(Continuation<? super List<SavedCardJson>> continuation);

    @GET("/users/me/transactions")
    Object getTransactions(Continuation<? super List<TransactionJson>> continuation);

    @GET("users/me/favorites/genres")
    Object getFavoriteGenres(Continuation<? super List<String>> continuation);

    @POST("users/me/contact/phone")
    Object updatePhone(@Body OtpValidateRequest otpValidateRequest, Continuation<? super SessionJson> continuation);

    @POST("users/me/favorites/genres")
    Object saveFavoriteGenres(@Body List<String> genres, Continuation<? super List<String>> continuation);

    @PUT("/users/me/contact")
    Object updateContactDetails(@Body MyContactRequest myContactRequest, Continuation<? super MyContactJson> continuation);

    /**
     * Sends the same PUT to the same path, with the same body and result type, as
     * updateContactDetails.
     */
    @PUT("/users/me/contact")
    Object updateContact(@Body MyContactRequest myContactRequest, Continuation<? super MyContactJson> continuation);

    @GET("/users/me/contact")
    Object getContact(Continuation<? super MyContactJson> continuation);

}
