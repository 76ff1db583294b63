package widget

import java.util.Calendar

object PlaceholderWidget {
    /** An order's expiry when none is given: ten minutes from now (as the personal-info step reckons it). */
    @JvmStatic
    fun defaultExpiresOn(): Long = Calendar.getInstance().timeInMillis + 600000
}
