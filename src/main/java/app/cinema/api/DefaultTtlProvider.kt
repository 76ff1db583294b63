package app.cinema.api

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl

class DefaultTtlProvider : () -> CacheControl {

  override fun invoke(): CacheControl {
    // Max age of 300 seconds; every call builds a new CacheControl.
    return CacheControl.Builder().maxAge(300, TimeUnit.SECONDS).build()
  }

  companion object {

    @JvmField
    val DEFAULT = DefaultTtlProvider()
  }
}
