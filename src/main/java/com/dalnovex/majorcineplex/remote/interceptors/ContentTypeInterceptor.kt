package com.dalnovex.majorcineplex.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Asks for and declares JSON on each request of the older generation's services. */
class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .build())
}
