/*
 * Checks two text helpers with the Robolectric application as context: masking a saved card
 * number, and shrinking a price's currency part with a RelativeSizeSpan.
 */
package com.dalnovex.majorcineplex.utils

import android.app.Application
import android.text.style.RelativeSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringUtilsTest {

    /**
     * This is a getter, so each use asks Robolectric for the application again.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun savedCardShowsFirstAndLastFourDigitsOnlyForFullNumbers() {
        assertEquals("1234 •••• 5678", StringUtils.getCreditCardNumberFormat(context, "1234000000005678"))
        // Four digits are too few to mask, so the number comes back unchanged.
        assertEquals("1234", StringUtils.getCreditCardNumberFormat(context, "1234"))
        assertNull(StringUtils.getCreditCardNumberFormat(context, null))
    }

    @Test
    fun currencyIsShrunkFromItsSymbolToTheEnd() {
        val text = StringUtils.getSmallCurrency(context, "1,250 THB")!!
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // In "1,250 THB" the space is at index 5 and the T is at 6. The span ends at 9, the
        // string's length, so only "THB" is shrunk.
        assertEquals(6, text.getSpanStart(span))
        assertEquals(9, text.getSpanEnd(span))
        assertNull(StringUtils.getSmallCurrency(null, "1,250 THB"))
    }
}
