package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.FeedListResponse
import com.dalnovex.majorcineplex.model.response.CheckAnswerResponse
import com.dalnovex.majorcineplex.model.response.NewsResponse
import com.dalnovex.majorcineplex.model.response.SpotLightResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The Major Live tab's calls: the feed, the spotlight and the challenge answer (paths guessed). */
interface LiveService {
    @GET("live/feed")
    fun getFeedList(@Query("member_id") memberId: String): Single<FeedListResponse>

    @GET("live/spotlight")
    fun getSpotLightList(): Single<SpotLightResponse>

    @POST("live/challenge/answer")
    fun checkChallengeAnswer(@Body body: RequestBody): Single<CheckAnswerResponse>

    /** One news item of the feed (path guessed). */
    @GET("live/news")
    fun getNewsDetail(@Query("news_id") newsId: String): Single<NewsResponse>
}
