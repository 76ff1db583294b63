/*
 * Applies one of three request policies to OkHttp calls, chosen by kind. Kinds 0 and 1 set a
 * single header from argument. Any other kind reads SkipCache from the Retrofit Invocation tag,
 * then either forces the network or tries the cache first with a max-stale stored per URL key. On
 * a cache miss it fetches again with config.lazyService's CacheControl and writes the response's
 * remaining Expires lifetime back under that key for the next call. Unsuccessful responses become
 * a thrown ApiException2.
 */
package app.common

import app.api.ApiException2
import app.api.ErrorType
import app.cache.prefs.PreferencesCacheStorage
import app.cinema.api.ApiConfig
import app.network.intercept.SkipCache
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * The type of argument depends on kind: a String header value for 0 and 1, an ApiConfig for any
 * other value; a mismatch throws ClassCastException.
 */
class CacheControlInterceptor(val argument: Any?, val kind: Int) : Interceptor {

   override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      when (kind) {
         0 -> {
            val builder = request.newBuilder()
            // header() replaces any existing value of that name instead of adding a second one.
            builder.header("x-api-version", argument as String)
            return chain.proceed(builder.build())
         }
         1 -> {
            val builder = request.newBuilder()
            builder.header("Major-Platform", argument as String)
            return chain.proceed(builder.build())
         }
         else -> {
            val invocation = request.tag(Invocation::class.java)
            val method = invocation?.method()
            val annotation = method?.getAnnotation(SkipCache::class.java)
            // Requests without the annotation use the stored max-stale value.
            val useCache = annotation == null
            val url = request.url.toString()
            val config = argument as ApiConfig
            val baseUrl = config.baseUrl
            // The key is the URL minus the base with '=' and '&' decoded, e.g. base "B/" and
            // "B/list?q%3D1%26p%3D2" give "list?q=1&p=2".
            val key = url.removePrefix(baseUrl).replace("%3D", "=").replace("%26", "&")
            val storage = config.storage
            val cacheControl: CacheControl
            if (useCache) {
               // A key that was never stored gives 0, so only a fresh cached entry can satisfy the
               // request.
               val maxStale = (storage as PreferencesCacheStorage).preferences.value.getInt(key, 0)
               cacheControl = CacheControl.Builder().maxStale(maxStale, TimeUnit.SECONDS).onlyIfCached().build()
            } else {
               cacheControl = CacheControl.FORCE_NETWORK
            }
            val builder = request.newBuilder()
            builder.cacheControl(cacheControl)
            val cachedRequest = builder.build()
            var response = chain.proceed(cachedRequest)
            if (useCache) {
               val fallbackType = ErrorType.INTERNAL_ERROR
               // OkHttp answers an only-if-cached request that the cache cannot satisfy with a
               // 504, so this branch is the cache miss.
               if (response.code == 504) {
                  val retryBuilder = cachedRequest.newBuilder()
                  retryBuilder.cacheControl(config.lazyService.value as CacheControl)
                  response = chain.proceed(retryBuilder.build())
                  val headers = response.headers
                  val expires = headers["Expires"]
                  if (expires != null) {
                     val dateHeader = headers["Date"]
                     try {
                        val date: Date? = if (dateHeader != null) {
                           SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(dateHeader)
                        } else {
                           null
                        }
                        val now = date ?: Date()
                        // Example: Date 10:00:00 and Expires 10:05:30.500 give 330500 ms, stored
                        // as 330 seconds; an Expires in the past stores 0.
                        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH).parse(expires)
                        val remainingMillis = (expiry?.time ?: 0L) - now.time
                        val seconds = (Math.max(0L, remainingMillis) / 1000L)
                           .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                        val prefsStorage = storage as PreferencesCacheStorage
                        val editor = prefsStorage.preferences.value.edit()
                        if (editor != null) {
                           val updated = editor.putInt(key, seconds)
                           if (updated != null) {
                              updated.apply()
                           }
                        }
                     } catch (e: ParseException) {
                        // A Date or Expires header that fails to parse skips the write, so the
                        // previous stored value, or 0, stays in use.
                        e.printStackTrace()
                     }
                  }
               }
            }
            // A successful response is returned unchanged; any other is turned into a thrown
            // ApiException2.
            if (response.isSuccessful) {
               return response
            }
            val body = response.body!!
            var exception: ApiException2
            try {
               val decoder = config.logger
               val text = body.string()
               // An unreadable or non-matching body falls back to an empty ApiException2, and
               // finally closes the body on either path.
               exception = decoder.decodeFromString(ApiException2.Companion.serializer() as kotlinx.serialization.KSerializer<ApiException2>, text)
            } catch (e: Exception) {
               exception = ApiException2()
            } finally {
               body.close()
            }
            // The decoded statusCode is overwritten only when the HTTP code matches an entry in
            // ERROR_TYPES.
            val type = ErrorType.ERROR_TYPES.firstOrNull { it.code == response.code }
            if (type != null) {
               exception.statusCode = type
            }
            throw exception
         }
      }
   }
}
