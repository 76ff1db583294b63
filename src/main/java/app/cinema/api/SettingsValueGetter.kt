package app.cinema.api

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.runBlocking
import app.repository.ServiceUseCase

/**
 * kind 1 names and computes getAuthHeader; kind 0 names and computes getPrefLanguage.
 */
class SettingsValueGetter(
  receiver: ApiConfig,
  val kind: Int,
) : FunctionReferenceImpl(
    0,
    receiver,
    ApiConfig::class.java,
    when(kind) {
        1 -> "getAuthHeader"
        else -> "getPrefLanguage"
    },
    when(kind) {
        1 -> "getAuthHeader()Ljava/lang/String;"
        else -> "getPrefLanguage()Ljava/lang/String;"
    },
    0
),
  () -> Any? {
    
    // Both values come from the app data repository that the cinema use case holds; the
    // interceptors call this on their network thread, so the stored values are read blocking.
    private fun computeValue(): String = 
        when(kind) {
            0 -> {
                val r = receiver as ApiConfig
                runBlocking { r.cache.locationRepository.getPreferredLanguage() }
            }
            else -> {
                val r = receiver as ApiConfig
                val token = runBlocking { r.cache.locationRepository.getAuthToken() }
                // A null token or null session token still yields a header: "Bearer " with nothing
                // after it.
                val sessionToken = (token?.sessionToken)
                        ?: ""
                val header = ("Bearer $sessionToken")
                header
            }
    }

  override fun invoke(): Any? {
      val value = when(kind) {
          0 -> computeValue()
          else -> computeValue()
      }
      return value
  }
}
