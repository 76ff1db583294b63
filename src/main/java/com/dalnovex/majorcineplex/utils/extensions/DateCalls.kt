@file:JvmName("DateCalls")

package com.dalnovex.majorcineplex.utils.extensions

import java.util.Date
import java.util.Locale

// toDate and stringWithFormat under the argument name (format) some callers give the pattern. toDate(format) is
// toDate(pattern) in the US locale; callForm, never given, keeps positional calls on stringWithFormat itself.
fun String.toDate(format: String): Date? = toDate(format, Locale.US)

fun Date?.stringWithFormat(format: String, callForm: Unit = Unit): String? = stringWithFormat(format)

/** A time in milliseconds formatted as its Date would be (null stays null). */
fun Long?.stringWithFormat(format: String): String? = this?.let { Date(it) }.stringWithFormat(format)
