package app.common

/** This ISO-8601 UTC time (yyyy-MM-dd'T'HH:mm:ss.SSS'Z') in epoch milliseconds, as DateFormats.parseIsoMillis reads it. */
fun String.parseIsoMillis(): Long = DateFormats.parseIsoMillis(this)
