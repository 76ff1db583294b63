package com.dalnovex.majorcineplex.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FormatUtils {
    companion object {

        /**
         * Convert [value] to a [Date].
         *
         * @param value The String date need to format to [Date]
         * @param format The format of the [value].
         * @return The Date represented the [value].
         */
        fun toDate(value: String?, format: String? = "yyyy-MM-dd'T'HH:mm:ss", isUTC: Boolean = true): Date? {
            if (value != null && format != null) {
                // Parsing uses the device locale, so month or day names in the pattern must be in
                // that language.
                val output = SimpleDateFormat(format, Locale.getDefault())
                if (isUTC) {
                    // Without a zone in the text, the value is taken as UTC. With isUTC false it
                    // is taken in the device time zone instead.
                    output.timeZone = TimeZone.getTimeZone("UTC")
                }
                try {
                    return output.parse(value)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Convert [dateString] to Time String (HH:mm)
         *
         * @param dateString The String date need to format to time String
         *
         * @return The String [dateString] that formatted to (HH:mm)
         */
        fun getTime(dateString: String?, isUTC: Boolean = true): String? {
            // The input must match the default pattern and is always parsed as UTC; isUTC affects
            // only the output. For example, "2017-12-28T14:00:00" gives "14:00" when isUTC is
            // true, and is shifted by the device offset otherwise.
            val date = toDate(dateString) ?: return null
            // A new SimpleDateFormat per call is needed because instances are not thread-safe.
            val output = SimpleDateFormat("HH:mm", Locale.getDefault())
            if (isUTC) {
                output.timeZone = TimeZone.getTimeZone("UTC")
            }
            return output.format(date)
        }


        /**
         * Format date of [dateString] to custom [format].
         *
         * Exp: 2017-08-29 -> 29 Aug 2017, 2017-08-29 -> 29 สิงหาคม 2560
         *
         * @param dateString The string date need to format.
         * @param format The output date format.
         *
         * @return The [dateString] that formatted to [format]
         */
        fun getDate(dateString: String?, format: String? = "yyyy-MM-dd'T'HH:mm:ss", isUTC: Boolean = true): String? {
            // Only the output pattern is configurable here. The input must still match
            // "yyyy-MM-dd'T'HH:mm:ss" and is parsed as UTC.
            val date = toDate(dateString) ?: return null
            val output = SimpleDateFormat(format, Locale.getDefault())
            if (isUTC) {
                output.timeZone = TimeZone.getTimeZone("UTC")
            }
            return output.format(date)
        }

        /**
         * Format date of [dateString] to custom [outputFormat] from [inputFormat].
         *
         * Exp: 2017-08-29 -> 29 Aug 2017, 2017-08-29 -> 29 สิงหาคม 2560
         * @param dateString The string date need to format.
         * @param inputFormat The input date date format.
         * @param outputFormat The output date format.
         *
         * @return The [dateString] that formatted to [outputFormat]
         */
        fun getDate(dateString: String?, inputFormat: String? = "yyyy-MM-dd'T'HH:mm:ss", outputFormat: String? = "yyyy-MM-dd'T'HH:mm:ss", isUTC: Boolean = true): String? {
            // The input is parsed as UTC regardless of isUTC. For example, getDate("2017-08-29",
            // "yyyy-MM-dd", "dd MMM yyyy") gives "29 Aug 2017" under an English locale.
            val date = toDate(dateString, inputFormat) ?: return null
            val output = SimpleDateFormat(outputFormat, Locale.getDefault())
            if (isUTC) {
                output.timeZone = TimeZone.getTimeZone("UTC")
            }
            return output.format(date)
        }

        fun getQRcodeString(dateString: String?): String? {
            // Never returns null. A null date yields ";null=1299?".
            return ";" + dateString  + "=1299?"
        }
    }
}
