/*
 * Parses a date string with toDate, formats it back in two patterns, and checks that unparsable
 * text and a null Date give null.
 */
package com.dalnovex.majorcineplex.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class DateExtensionsTest {

    @Test
    fun showtimeRequestDateRoundTripsAndBadInputGivesNull() {
        val date = "2024-01-05".toDate("yyyy-MM-dd")
        assertEquals("2024-01-05", date.showTimeRequestFormat())
        assertEquals("05/01/2024", date.stringWithFormat())
        // The slashes don't match yyyy-MM-dd, so parsing gives null rather than throwing.
        assertNull("05/01/2024".toDate("yyyy-MM-dd"))
        assertNull((null as Date?).showTimeRequestFormat())
    }
}
