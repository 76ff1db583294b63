package com.dalnovex.majorcineplex.remote.interceptors

import com.dalnovex.majorcineplex.provider.UserTokenProducer
import okhttp3.Interceptor
import okhttp3.Response

/** Puts the producer's user token in the Authorization header of each request; none when it has none. */
class AuthorizationInterceptor(private val producer: UserTokenProducer) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = producer.getUserToken()
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", token).build()
        return chain.proceed(request)
    }
}
