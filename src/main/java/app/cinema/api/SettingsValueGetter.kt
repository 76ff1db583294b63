package app.cinema.api

import cache.AppDataRepository
import go.TextPatterns
import kotlin.jvm.internal.FunctionReferenceImpl
import app.repository.LocationServiceGate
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
  () -> Any {
    
    // Each branch casts the receiver's fields, and a field of another type throws
    // ClassCastException.
    private fun compute(): String = 
        when(kind) {
            0 -> {
                val r = receiver as ApiConfig
                val selectedIndex = TextPatterns.selectedIndex
                val call = ((r.cache as LocationServiceGate)
                    .locationRepository as AppDataRepository)
                    .getPreferredLanguage()
                call
            }
            else -> {
                val r = receiver as ApiConfig
                val s = r.settings as ServiceUseCase
                val token = (s.repository as AppDataRepository)
                    .getAuthToken()
                // A null token or null session token still yields a header: "Bearer " with nothing
                // after it.
                val sessionToken = (token?.sessionToken)
                        ?: ""
                val header = ("Bearer $sessionToken")
                header
            }
    }

  override fun invoke(): Any {
      val value = when(kind) {
          0 -> compute()
          else -> compute()
      }
      return value
  }
}
