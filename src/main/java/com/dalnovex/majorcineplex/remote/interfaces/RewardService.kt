/*
 * Declares the Retrofit endpoints for listing available rewards, redeeming one and listing a
 * member's own rewards, each returning a Single with one decoded response.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.CompleteRedeemRewardResponse
import com.dalnovex.majorcineplex.model.response.MyRewardResponse
import com.dalnovex.majorcineplex.model.response.RewardResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardService {
    @GET("reward/list")
    fun getRewardList(
        @Query("member_id") memberId: String
    ): Single<RewardResponse>

    /**
     * Redeeming is the only call here that needs the loginToken header, and the chosen reward goes
     * in the body.
     */
    @POST("reward/redeem")
    fun redeemReward(
        @Header("loginToken") loginToken: String,
        @Body body: RequestBody
    ): Single<CompleteRedeemRewardResponse>

    @GET("reward/myreward")
    fun getMyRewardList(
        @Query("member_id") memberId: String
    ): Single<MyRewardResponse>
}
