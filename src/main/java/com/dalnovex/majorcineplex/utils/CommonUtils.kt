package com.dalnovex.majorcineplex.utils

import java.util.Locale

class CommonUtils {
    companion object {
        /**
         * Null passes through. Otherwise the value is rounded half-up to five decimals, e.g.
         * 1.234567 becomes 1.23457.
         */
        fun round(value: Double?): Double? {
            if (value == null) {
                return null
            }
            // A fixed locale keeps '.' as decimal separator so the result parses back
            return "%.5f".format(Locale.US, value).toDouble()
        }
    }
}
