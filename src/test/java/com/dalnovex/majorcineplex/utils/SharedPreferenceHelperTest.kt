/*
 * Uses SharedPreferenceHelper's instance over the Robolectric application's preferences to check
 * two settings. The first is the guest ticket list, which is emptied when a login token is stored.
 * The second is the language, which follows the default locale until one is set.
 */
package com.dalnovex.majorcineplex.utils

import android.app.Application
import com.dalnovex.majorcineplex.model.GuestTicketItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceHelperTest {

    @Test
    fun guestTicketsAreKeptUntilALoginTokenIsStored() {
        val prefs = SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.guestTicketList = arrayListOf(GuestTicketItem(orderId = "O-1", movieName = "Coco", seq = 2))
        // A freshly built list compares equal to the stored one, so each item's fields survive the
        // save and read-back.
        assertEquals(listOf(GuestTicketItem(orderId = "O-1", movieName = "Coco", seq = 2)), prefs.guestTicketList)

        // Storing the token is the step that empties the guest list, which is checked two lines
        // below.
        prefs.storedLoginToken = "token-1"
        assertEquals("token-1", prefs.storedLoginToken)
        assertTrue(prefs.guestTicketList.isEmpty())
    }

    @Test
    fun languageFollowsTheDeviceCountryUntilOneIsChosen() {
        // The default locale is JVM-wide, so it is restored in finally even when an assertion
        // fails.
        val saved = Locale.getDefault()
        try {
            val prefs = SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
            Locale.setDefault(Locale("th", "TH"))
            assertEquals("th", prefs.currentLang)
            Locale.setDefault(Locale("en", "GB"))
            assertEquals("en", prefs.currentLang)
            prefs.currentLang = "th"
            assertEquals("th", prefs.currentLang)
        } finally {
            Locale.setDefault(saved)
        }
    }
}
