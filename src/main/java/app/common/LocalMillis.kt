package app.common

import java.util.Date

/** This time in epoch millis shifted by the zone's raw offset, as DateFormats.toLocalMillis gives it (the payment screens' key_expires_on). */
fun Date.toLocalMillis(): Long = DateFormats.toLocalMillis(this)
