package time

import app.binding.util.fiveMinutesFromNow

/** When a payment started now expires (epoch millis), as the mobile banking screen takes it. */
fun expiryTime(): Long = fiveMinutesFromNow()
