@file:JvmName("DateExtensions")

package dates

import app.common.DateFormats
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The start (00:00:00.000, device zone) of this date's day. */
fun Date.normalizedDate(): Date? = DateFormats.startOfDay(this)

/** This instant as a local date-time in the device zone. */
fun Date.toLocalDateTime(): LocalDateTime = DateFormats.toSystemLocalDateTime(this)

/** This instant as a local date-time in [zoneId]. */
fun Date.toLocalDateTimeAt(zoneId: ZoneId): LocalDateTime = DateFormats.toLocalDateTime(this, zoneId)
