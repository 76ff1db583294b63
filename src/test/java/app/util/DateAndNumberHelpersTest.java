/*
 * Checks two helpers: dash insertion into trimmed text, and parsing of ISO-8601 timestamps
 * carrying milliseconds and a Z suffix. The date test swaps the JVM default time zone and restores
 * it in finally. Calendar.getInstance reads that global, so a zone left behind would skew other
 * tests.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

public class DateAndNumberHelpersTest {

    @Test
    public void dashesGoBeforeTheThirdAndSeventhCharacterOfTrimmedText() {
        // The trimmed "12345678" gets a dash before index 2 and before index 6, giving "12" + "-"
        // + "3456" + "-" + "78". Two characters have no third, so "12" stays as it is, and blank
        // text trims to "".
        assertEquals("12-3456-78", DashInserter.insertDashes(" 12345678 "));
        assertEquals("12", DashInserter.insertDashes("12"));
        assertEquals("", DashInserter.insertDashes("   "));
    }

    @Test
    public void isoDateParsesEmptyGivesNullAndBadTextThrows() {
        TimeZone saved = TimeZone.getDefault();
        // With UTC as the default, the Calendar fields read back equal the digits of the Z time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(IsoDateParser.parse2("2024-01-05T10:20:30.123Z", Locale.US));
            assertEquals(2024, c.get(Calendar.YEAR));
            assertEquals(10, c.get(Calendar.HOUR_OF_DAY));
            assertEquals(123, c.get(Calendar.MILLISECOND));
            assertNull(IsoDateParser.parse2("", Locale.US));
            // A date with no time part must throw ParseException rather than return null; only
            // empty text gives null.
            try {
                IsoDateParser.parse2("2024-01-05", Locale.US);
                fail("expected ParseException");
            } catch (Exception e) {
                assertTrue(e instanceof ParseException);
            }
            // The 'Z' time is UTC wherever the device is: 20:00 UTC is 03:00 of the next day in Bangkok.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"));
            c = Calendar.getInstance();
            c.setTime(IsoDateParser.parse2("2024-01-05T20:00:00.000Z", Locale.US));
            assertEquals(6, c.get(Calendar.DAY_OF_MONTH));
            assertEquals(3, c.get(Calendar.HOUR_OF_DAY));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
