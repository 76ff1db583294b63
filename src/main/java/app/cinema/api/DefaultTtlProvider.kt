package app.cinema.api

import java.util.concurrent.TimeUnit
import qv.h_2

class DefaultTtlProvider : () -> h_2 {

  override fun invoke(): h_2 {
    // Max age of 300 seconds, capped at Int.MAX_VALUE
    val maxAgeSeconds = TimeUnit.SECONDS.toSeconds(300)
    // With 300 seconds the cap never applies, so every call builds a new h_2 carrying 300.
    return h_2(
      false,
      false,
      if (maxAgeSeconds > Int.MAX_VALUE) Int.MAX_VALUE else maxAgeSeconds.toInt(),
      -1,
      false,
      false,
      false,
      -1,
      -1,
      false,
      false,
      false,
      null
    )
  }

  companion object {

    @JvmField
    val DEFAULT = DefaultTtlProvider()
  }
}
