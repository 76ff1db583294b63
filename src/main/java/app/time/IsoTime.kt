@file:JvmName("IsoTime")

package app.time

import app.common.DateFormats

/** Epoch milliseconds of an ISO date-time, as DateFormats reads it. */
fun parseIsoMillis(iso: String): Long = DateFormats.parseIsoMillis(iso)
