/*
 * Checks how card numbers are grouped and where a downloaded file is placed under the Robolectric
 * application.
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun cardNumberIsGroupedInFours() {
        // Sixteen digits become four groups of four joined by hyphens.
        assertEquals("4111-1111-2222-3333", "4111111122223333".formatCreditCard())
    }

    @Test
    fun downloadedTrailerIsKeptUnderItsFileNameInTheAppDataDirectory() {
        val context = RuntimeEnvironment.getApplication()
        // Only the URL's last path segment is kept, and it goes directly under the app's data
        // directory.
        assertEquals(context.applicationInfo.dataDir + "/trailer.mp4",
            "https://media.example/videos/trailer.mp4".getInternalFilePath(context))
    }
}
