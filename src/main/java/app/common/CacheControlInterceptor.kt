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
import lx.w_2
import qv.a0_2
import qv.h_2
import qv.m0_2
import qv.z_2
import sc.b_2
import ts.a_2
import vv.g_2
import regex.n_2

class CacheControlInterceptor(val argument: Any?, val kind: Int) : a0_2 {

   override fun a(chain: g_2): m0_2 {
      val request = chain.e
      when (kind) {
         0 -> {
            val builder = request.l()
            builder.a("x-api-version", argument as String)
            return chain.b(b_2(builder))
         }
         1 -> {
            val builder = request.l()
            builder.a("Major-Platform", argument as String)
            return chain.b(b_2(builder))
         }
         else -> {
            val tagType = w_2::class
            val invocation = a_2.m(tagType).cast(request.f[tagType]) as w_2?
            val method = invocation?.c
            val annotation = method?.getAnnotation(SkipCache::class.java)
            // Requests without the annotation use the stored max-stale value.
            val useCache = annotation == null
            val url = (request.c as z_2).i
            val config = argument as ApiConfig
            val baseUrl = config.baseUrl
            // The cache key comes from the URL and base URL, with %3D and %26 turned back into =
            // and &.
            val key = n_2.k0(n_2.k0(StringsKt.removePrefix(url, baseUrl), "%3D", "="), "%26", "&")
            val storage = config.storage
            val cacheControl: h_2
            if (useCache) {
               // A key with no stored value reads as 0 seconds of max-stale.
               val maxStale = (storage as PreferencesCacheStorage).preferences.value.getInt(key, 0)
               val unit = TimeUnit.SECONDS
               // A negative stored value fails the request instead of being clamped.
               if (maxStale < 0) {
                  val message = "maxStale < 0: $maxStale"
                  throw IllegalArgumentException(message.toString())
               }
               val seconds = unit.toSeconds(maxStale.toLong())
               // Clamped so the seconds value fits in an Int.
               val maxStaleSeconds = if (seconds > Int.MAX_VALUE.toLong()) Int.MAX_VALUE else seconds.toInt()
               cacheControl = h_2(false, false, -1, -1, false, false, false, maxStaleSeconds, -1, true, false, false, null)
            } else {
               cacheControl = h_2.n
            }
            val builder = request.l()
            builder.b(cacheControl)
            val cachedRequest = b_2(builder)
            var response = chain.b(cachedRequest)
            if (useCache) {
               val fallbackType = ErrorType.INTERNAL_ERROR
               // On 504, the request is sent again with the cache-control from
               // config.lazyService.value.
               if (response.d == 504) {
                  val retryBuilder = cachedRequest.l()
                  retryBuilder.b(config.lazyService.value)
                  response = chain.b(b_2(retryBuilder))
                  val headers = response.f
                  val expires = headers.f("Expires")
                  if (expires != null) {
                     val dateHeader = headers.f("Date")
                     try {
                        // The server's Date header is the reference time when present; otherwise
                        // the device clock is used.
                        val date: Date? = if (dateHeader != null) {
                           SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(dateHeader)
                        } else {
                           null
                        }
                        val now = date ?: Date()
                        // Expires is parsed as an ISO-8601 timestamp with milliseconds, not as an
                        // HTTP date.
                        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH).parse(expires)
                        val remainingMillis = (expiry?.time ?: 0L) - now.time
                        // A past expiry stores 0; for example, Expires 90.5 s after Date stores
                        // 90.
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
                        // An unparseable date leaves the stored value unchanged, and the retried
                        // response is still used.
                        e.printStackTrace()
                     }
                  }
               }
            }
            // A response with p set is returned unchanged; any other is turned into a thrown
            // ApiException2.
            if (response.p) {
               return response
            }
            val body = response.g
            var exception: ApiException2
            try {
               val decoder = config.logger
               val text = body.h()
               exception = decoder.a(ApiException2.serializer(), text) as ApiException2
            } catch (e: Exception) {
               // A body that cannot be read or decoded still produces a thrown ApiException2, just
               // with default fields.
               exception = ApiException2()
            } finally {
               // The body is closed on both the success and failure paths before throwing.
               body.close()
            }
            // A status code that matches no ErrorType keeps the exception's decoded or default
            // status.
            val type = ErrorType.ERROR_TYPES.firstOrNull { it.code == response.d }
            if (type != null) {
               exception.statusCode = type
            }
            throw exception
         }
      }
   }
}
