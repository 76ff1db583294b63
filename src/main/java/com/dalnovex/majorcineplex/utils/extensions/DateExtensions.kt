/*
 * Converts between Date and String with SimpleDateFormat. Null dates and unparseable text come
 * back as null.
 */
package com.dalnovex.majorcineplex.utils.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The default locale decides month and day names in the output text.
 */
fun Date?.stringWithFormat(formatString: String = "dd/MM/yyyy"): String? {
    if (this == null) return null

    val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
    return dateFormat.format(this)
}

fun Date?.showTimeRequestFormat(): String? {
    // Always formats as year-month-day with the US locale, whatever the device locale is.
    return if (this != null) SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
    else null
}

/**
 * A ParseException is printed and turned into a null result.
 */
fun String.toDate(pattern: String, locale: Locale? = Locale.US): Date? {
    try {
        val format = SimpleDateFormat(pattern, locale)
        return format.parse(this)
    } catch (ex: ParseException) {
        ex.printStackTrace()
    }
    return null
}

/**
 * Text is read as UTC time, so the returned Date does not depend on the device's time zone.
 */
fun String.toUTCDate(pattern: String): Date? {
    try {
        val format = SimpleDateFormat(pattern)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(this)
    } catch (ex: ParseException) {
        ex.printStackTrace()
    }
    return null
}
