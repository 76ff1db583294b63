/*
 * Declares the member, friend, watch list, recommendation, favourite cinema and M-Cash endpoints
 * as Retrofit methods. Retrofit builds the implementation from the annotations, so each method is
 * one HTTP request whose response body is parsed into the declared type. Every method except
 * updateNotify returns an RxJava Single, which needs an RxJava call adapter on the Retrofit
 * instance; with the usual adapter, nothing is sent until the Single is subscribed. GET methods
 * carry their data as query parameters and POST methods mostly as the body. The methods share no
 * state and need no call order.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.model.FollowerProfileResponse
import com.dalnovex.majorcineplex.model.MemberProfileResponse
import com.dalnovex.majorcineplex.model.MemberVerifyResponse
import com.dalnovex.majorcineplex.model.response.AddDeleteFollowerResponse
import com.dalnovex.majorcineplex.model.response.AddMCashResponse
import com.dalnovex.majorcineplex.model.response.AutoRegisterResponse
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.model.response.CinemaFavouriteResponse
import com.dalnovex.majorcineplex.model.response.DefaultMcashResponse
import com.dalnovex.majorcineplex.model.response.DumVerifyCodeResponse
import com.dalnovex.majorcineplex.model.response.FacebookLoginResponse
import com.dalnovex.majorcineplex.model.response.GetWatchListResponse
import com.dalnovex.majorcineplex.model.response.LinkFacebookResponse
import com.dalnovex.majorcineplex.model.response.MGenHistoryResponse
import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.model.response.UpdateAvatarResponse
import com.dalnovex.majorcineplex.model.response.InboxResponse
import com.dalnovex.majorcineplex.model.response.MemberVerifyPasswordResponse
import com.dalnovex.majorcineplex.model.response.MembersListResponse
import com.dalnovex.majorcineplex.model.response.MyTicketResponse
import com.dalnovex.majorcineplex.model.response.NotifyResponse
import com.dalnovex.majorcineplex.model.response.PayToupResponse
import com.dalnovex.majorcineplex.model.response.PutDeleteWatchResponse
import com.dalnovex.majorcineplex.model.response.SearchFriendResponse
import com.dalnovex.majorcineplex.model.response.TransferMcashResponse
import com.dalnovex.majorcineplex.model.response.VerifyCodeResponse
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Member account, friends, watch list and M-Cash calls. Bodies are prebuilt JSON RequestBody
 * objects (RequestHelper.getRequestBodyInRaw); paths are relative to the Retrofit base URL.
 */
interface MembersService {
    /**
     * Member and M-Gen logins answer with the same profile model, so one parser serves both.
     */
    @POST("member/login")
    fun memberLogin(@Body body: RequestBody): Single<MemberProfileResponse>

    @POST("member/mgen/login")
    fun memberMGenLogin(@Body body: RequestBody): Single<MemberProfileResponse>

    /**
     * Facebook and Apple sign-in share FacebookLoginResponse, so a change to that model affects
     * both.
     */
    @POST("member/facebook/login")
    fun loginFacebook(@Body body: RequestBody): Single<FacebookLoginResponse>

    @POST("member/apple/login")
    fun loginApple(@Body body: RequestBody): Single<FacebookLoginResponse>

    /**
     * Link and unlink share one response model.
     */
    @POST("member/facebook/link")
    fun linkFacebook(@Body body: RequestBody): Single<LinkFacebookResponse>

    @POST("member/facebook/unlink")
    fun unlinkFacebook(@Body body: RequestBody): Single<LinkFacebookResponse>

    /**
     * Sends a POST with no body, and the reply is read straight into ErrorEntity rather than into
     * a response model.
     */
    @POST("member/logout")
    fun logout(): Single<ErrorEntity>

    @POST("member/auto_register")
    fun autoRegister(@Body body: RequestBody): Single<AutoRegisterResponse>

    /**
     * member/verify parses MemberVerifyPasswordResponse, while member/verify_password parses only
     * BaseResponse.
     */
    @POST("member/verify")
    fun verifyUser(@Body body: RequestBody): Single<MemberVerifyPasswordResponse>

    @POST("member/verify_password")
    fun verifyPassword(@Body body: RequestBody): Single<BaseResponse>

    @POST("member/check_email_phone")
    fun checkEmailAndPhone(@Body body: RequestBody): Single<MemberVerifyResponse>

    /**
     * Sending the SMS code and registering an M-Gen user both parse DumVerifyCodeResponse.
     */
    @POST("member/sms/send")
    fun sendSMSVerification(@Body body: RequestBody): Single<DumVerifyCodeResponse>

    @POST("member/sms/verify")
    fun verifySMSCode(@Body body: RequestBody): Single<VerifyCodeResponse>

    @POST("member/password/reset")
    fun resetPassword(@Body body: RequestBody): Single<BaseResponse>

    @POST("member/mgen/register")
    fun registerMGenUser(@Body body: RequestBody): Single<DumVerifyCodeResponse>

    @POST("member/mgen/confirm")
    fun confirmMGenUser(@Body body: RequestBody): Single<BaseResponse>

    @GET("member/profile")
    fun getProfile(@Query("member_id") memberId: String?): Single<MemberProfileResponse>

    @POST("member/profile/update")
    fun updateProfile(@Body body: RequestBody): Single<MemberProfileResponse>

    /**
     * This is the only method that returns a Retrofit Call instead of a Single, so the caller must
     * execute or enqueue it, and it joins no Rx chain.
     */
    @POST("member/notify")
    fun updateNotify(@Body body: RequestBody): Call<NotifyResponse>

    /**
     * A POST without a body; the notification id travels only as a query parameter.
     */
    @POST("member/notification/read")
    fun readNotification(@Query("notification_id") notificationId: String?): Single<BaseResponse>

    @GET("member/cards")
    fun getMemberCardList(@Query("club_id") clubId: String?): Single<MemberCardResponse>

    @GET("member/ticket")
    fun getMyTicket(@Query("member_id") memberId: String?): Single<MyTicketResponse>

    /**
     * The member list is fetched by POST with a body, unlike the friend lists below, which are
     * GETs with member_id.
     */
    @POST("member/list")
    fun getMembersList(@Body body: RequestBody): Single<MembersListResponse>

    /**
     * Both keyword and member_id go in the query string, and Retrofit drops whichever of them is
     * null.
     */
    @GET("friend/search")
    fun searchFriend(@Query("keyword") keyword: String?, @Query("member_id") memberId: String?): Single<SearchFriendResponse>

    /**
     * Followers and following share FollowerProfileResponse.
     */
    @GET("friend/follower")
    fun getFollowerList(@Query("member_id") memberId: String?): Single<FollowerProfileResponse>

    @GET("friend/following")
    fun getFollowingList(@Query("member_id") memberId: String?): Single<FollowerProfileResponse>

    /**
     * Adding and deleting a follower share AddDeleteFollowerResponse, while add_push answers with
     * a plain BaseResponse.
     */
    @POST("friend/add")
    fun addFollower(@Body body: RequestBody): Single<AddDeleteFollowerResponse>

    @POST("friend/add_push")
    fun addFollowerForPush(@Body body: RequestBody): Single<BaseResponse>

    @POST("friend/delete")
    fun deleteFollower(@Body body: RequestBody): Single<AddDeleteFollowerResponse>

    @GET("member/watchlist")
    fun getWatchList(@Query("member_id") memberId: String?): Single<GetWatchListResponse>

    /**
     * Adding to the watch list, deleting from it and member/recommend all parse
     * PutDeleteWatchResponse.
     */
    @POST("member/watchlist/add")
    fun putWatchList(@Body body: RequestBody): Single<PutDeleteWatchResponse>

    @POST("member/watchlist/delete")
    fun deleteWatchList(@Body body: RequestBody): Single<PutDeleteWatchResponse>

    @POST("member/recommend")
    fun putRecommend(@Body body: RequestBody): Single<PutDeleteWatchResponse>

    /**
     * Unlike its neighbours, this path lies under movie/ and the reply is a plain BaseResponse.
     */
    @POST("movie/recommend")
    fun postRecommendMovie(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Adding and deleting a favourite cinema share CinemaFavouriteResponse.
     */
    @POST("member/cinema/favourite/add")
    fun putCinemaFavourite(@Body body: RequestBody): Single<CinemaFavouriteResponse>

    @POST("member/cinema/favourite/delete")
    fun deleteFavouriteCinema(@Body body: RequestBody): Single<CinemaFavouriteResponse>

    /**
     * Takes no parameters, so neither the URL nor a body carries a member id.
     */
    @GET("mcash")
    fun getMcash(): Single<McashResponse>

    /** The member's inbox (the old inbox screen reads it as a property; path guessed). */
    @get:GET("member/notification")
    val notification: Single<InboxResponse>

    /** Uploads the member's avatar (a base64 image; path guessed). */
    @POST("member/avatar")
    fun updateAvatar(@Body body: RequestBody): Single<UpdateAvatarResponse>

    @POST("mcash/add")
    fun addMcash(@Body body: RequestBody): Single<AddMCashResponse>

    @POST("mcash/default")
    fun setMCardDefault(@Body body: RequestBody): Single<DefaultMcashResponse>

    @POST("mcash/transfer")
    fun transferMcash(@Body body: RequestBody): Single<TransferMcashResponse>

    @POST("mcash/topup")
    fun topup(@Body body: RequestBody): Single<PayToupResponse>

    /**
     * M-Cash history and point history both parse MGenHistoryResponse, so one list model serves
     * both.
     */
    @GET("mcash/history")
    fun getMCashHistoryList(@Query("member_id") memberId: String?): Single<MGenHistoryResponse>

    @GET("member/point/history")
    fun getHistoryPointList(@Query("member_id") memberId: String?): Single<MGenHistoryResponse>
}
