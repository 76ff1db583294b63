/*
 * Creates Retrofit service proxies for the movie API on top of a shared OkHttp setup. makeService
 * and makeServiceRaw each build a fresh OkHttp client and Retrofit instance on every call, with
 * the same base URL and RxJava 2 call adapter. They differ only in the converter: makeService
 * wraps the Realm-aware Gson in ResponseConverter, while makeServiceRaw uses a plain Gson
 * converter without the custom adapters. makeOkHttpClientBuilder sets the interceptors and
 * timeouts, then passes the builder through enableTls120nPreLollipop, which on older devices
 * forces TLS 1.2 with the platform trust manager.
 */
package com.dalnovex.majorcineplex.provider

import backend.BackendUrl
import android.content.Context
import android.os.Build
import com.dalnovex.majorcineplex.remote.converters.ResponseConverter
import com.dalnovex.majorcineplex.remote.interceptors.AuthorizationInterceptor
import com.dalnovex.majorcineplex.remote.interceptors.ContentTypeInterceptor
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceFactory {
    companion object {
        fun <T> makeService(serviceClass: Class<T>, context: Context? = null): T? {
            val okHttpClient = makeOkHttpClientBuilder(context).build()
            val retrofit = Retrofit.Builder()
                .baseUrl(BackendUrl.of("https://api.movies.example/v1/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ResponseConverter(GsonProvider.makeGsonForRealm()))
                .build()
            // retrofit.create only builds a proxy, so no request is sent until a service method is
            // called and its result subscribed.
            return retrofit.create(serviceClass)
        }

        /** makeService for a caller that has a Context: the service itself, never null. */
        @JvmName("makeServiceFor")
        fun <T : Any> makeService(serviceClass: Class<T>, context: Context): T = makeService(serviceClass, context as Context?)!!

        fun <T> makeServiceRaw(serviceClass: Class<T>, context: Context? = null): T? {
            val okHttpClient = makeOkHttpClientBuilder(context).build()
            val retrofit = Retrofit.Builder()
                .baseUrl(BackendUrl.of("https://api.movies.example/v1/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(serviceClass)
        }

        private fun makeOkHttpClientBuilder(context: Context?, producer: UserTokenProducer? = null): OkHttpClient.Builder {
            val loggingInterceptor = HttpLoggingInterceptor()
            // With a token producer, AuthorizationInterceptor is added ahead of the content-type
            // and logging interceptors, and OkHttp runs application interceptors in the order
            // added. Otherwise the chain is the same without authorization. In both branches the
            // connect, write and read timeouts are each 120000 ms, which is two minutes.
            val builder = if (producer != null) {
                OkHttpClient.Builder()
                    .addInterceptor(AuthorizationInterceptor(producer))
                    .addInterceptor(ContentTypeInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    .cache(null)
                    .connectTimeout(120000, TimeUnit.MILLISECONDS)
                    .writeTimeout(120000, TimeUnit.MILLISECONDS)
                    .readTimeout(120000, TimeUnit.MILLISECONDS)

            } else {
                OkHttpClient.Builder()
                    .addInterceptor(ContentTypeInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    .cache(null)
                    .connectTimeout(120000, TimeUnit.MILLISECONDS)
                    .writeTimeout(120000, TimeUnit.MILLISECONDS)
                    .readTimeout(120000, TimeUnit.MILLISECONDS)
            }
            return enableTls120nPreLollipop(builder)
        }

        private fun enableTls120nPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
            // This applies only below API 22 (LOLLIPOP_MR1); newer devices keep OkHttp's default
            // TLS setup.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sslContext = SSLContext.getInstance("TLSv1.2")
                    // Null arguments make the context use the default key managers, trust managers
                    // and random source.
                    sslContext.init(null, null, null)
                    client.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), getSystemDefaultTrustManager())

                    val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build()

                    // The allowed specs are a TLS 1.2-only modern spec, OkHttp's compatible TLS
                    // spec, and cleartext for http URLs.
                    val specs = ArrayList<ConnectionSpec>()
                    specs.add(cs)
                    specs.add(ConnectionSpec.COMPATIBLE_TLS)
                    specs.add(ConnectionSpec.CLEARTEXT)

                    client.connectionSpecs(specs)
                } catch (exc: Exception) {
                    // Any Exception is only logged, including the IllegalStateException from the
                    // check in getSystemDefaultTrustManager. The builder is then returned with
                    // whatever was set before the failure.
                    exc.printStackTrace()
                }
            }

            return client
        }

        private fun getSystemDefaultTrustManager(): X509TrustManager {
            try {
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                    ("Unexpected default trust managers:" + Arrays.toString(trustManagers))
                }
                return trustManagers[0] as X509TrustManager
            } catch (e: GeneralSecurityException) {
                // AssertionError is an Error rather than an Exception, so it is not caught in
                // enableTls120nPreLollipop and propagates to the caller.
                throw AssertionError()
            }

        }
    }
}
