/*
 * Sets the default locale to US and the default time zone to GMT+7 for each test, then checks how
 * FormatUtils turns ISO-style timestamps into clock and date text, and which inputs give null. The
 * previous defaults are restored after each test, so later tests in the same JVM see them
 * unchanged.
 */
package com.dalnovex.majorcineplex.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class FormatUtilsTest {

    /**
     * These are read when JUnit builds the instance, which happens before setUp runs, so they hold
     * the defaults from before the test.
     */
    private val savedLocale = Locale.getDefault()
    private val savedZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        // GMT+7 makes the shift easy to see: 14:00 read as UTC becomes 21:00 local when isUTC is
        // false.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+7"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
    }

    @Test
    fun showtimeClockIsReadAsUtcAndShiftedOnlyWhenAsked() {
        assertEquals("14:00", FormatUtils.getTime("2017-12-28T14:00:00"))
        assertEquals("21:00", FormatUtils.getTime("2017-12-28T14:00:00", isUTC = false))
        assertNull(FormatUtils.getTime("28/12/2017 14:00"))
        assertNull(FormatUtils.getTime(null))
    }

    @Test
    fun datesAreReformattedFromTheDefaultOrAGivenInputPattern() {
        assertEquals("28/12/2017", FormatUtils.getDate("2017-12-28T23:30:00", "dd/MM/yyyy"))
        assertEquals("29 Aug 2017", FormatUtils.getDate("2017-08-29", "yyyy-MM-dd", "dd MMM yyyy"))
        // With only an output pattern, the default input pattern is used, and a bare date without
        // its time part doesn't parse.
        assertNull(FormatUtils.getDate("2017-08-29", "dd/MM/yyyy"))
        assertNull(FormatUtils.toDate("2017-08-29", null))
    }
}
