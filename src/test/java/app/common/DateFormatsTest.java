/*
 * Checks DateFormats formatting and parsing: a Buddhist-era year where a pattern marks it (except
 * in English), the Bangkok showtime clock, ISO parsing with and without milliseconds, GMT+7 day
 * parsing and start-of-day truncation. Each test pins the default locale to US and the zone to
 * UTC, and restores both afterwards, so results do not depend on the machine. Expected instants
 * are built in UTC through utc.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateFormatsTest {

    /**
     * These are saved in setUp and restored in tearDown, because Locale and TimeZone defaults are
     * shared by the whole JVM and would leak into other tests.
     */
    private Locale savedLocale;
    private TimeZone savedZone;

    @Before
    public void setUp() {
        savedLocale = Locale.getDefault();
        savedZone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(savedLocale);
        TimeZone.setDefault(savedZone);
    }

    private static Date utc(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes seconds and milliseconds so equal arguments give equal Dates. The month
        // argument is 1-based and is shifted to Calendar's 0-based month.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void yearIsBuddhistExceptInEnglishAndOnlyWhereMarked() {
        Date date = utc(2024, 1, 5, 12, 0);
        assertEquals("5 Jan, 2024", DateFormats.formatDayMonthYear(date, Locale.ENGLISH));
        String thai = DateFormats.formatDayMonthYear(date, new Locale("th"));
        // Thai month names are not checked, only the day and the year. 2024 plus 543 gives the
        // Buddhist year 2567.
        assertTrue(thai, thai.startsWith("5 ") && thai.endsWith(", 2567"));
        // the compact pattern has no marker, so the year stays Gregorian even in Thai
        assertEquals("20240105", DateFormats.formatCompactDate(date, new Locale("th")));
        assertEquals("2567", DateFormats.toBuddhistYear("#2024", new Locale("th")));
    }

    @Test
    public void showtimeClockIsBangkokTimeAndNullGivesEmpty() {
        // 12:30 UTC plus seven hours is 19:30 Bangkok time, even with the default zone set to UTC.
        assertEquals("19:30", DateFormats.formatTime(utc(2024, 1, 5, 12, 30)));
        assertEquals("", DateFormats.formatTime(null));
    }

    @Test
    public void dateTimeParsesWithAndWithoutMillisecondsAsUtc() {
        Date withMillis = DateFormats.parseDateTime("2024-01-05T10:20:30.000Z");
        Date withoutMillis = DateFormats.parseDateTime("2024-01-05T10:20:30Z");
        assertEquals(utc(2024, 1, 5, 10, 20).getTime() + 30_000L, withMillis.getTime());
        assertEquals(withMillis, withoutMillis);
    }

    @Test
    public void dayParsingByZoneAndBadInput() {
        // Midnight on 5 January at GMT+7 is 17:00 UTC on 4 January. A slash-separated date yields
        // null instead of throwing.
        assertEquals(utc(2024, 1, 4, 17, 0), DateFormats.parseDateGmt7("2024-01-05"));
        assertNull(DateFormats.parseDateGmt7("05/01/2024"));
        // The same text read by parseIsoDate gives midnight UTC here, seven hours after the
        // parseDateGmt7 result.
        assertEquals(utc(2024, 1, 5, 0, 0), DateFormats.parseIsoDate("2024-01-05"));
        assertNull(DateFormats.parseIsoDate("not a date"));
    }

    @Test
    public void isoMillisEmptyIsZeroAndBadTextThrows() {
        // Unlike the parsers above, an empty string gives 0, and a date with no time part throws
        // ParseException rather than returning null.
        assertEquals(0L, DateFormats.parseIsoMillis(""));
        assertEquals(utc(2024, 1, 5, 10, 20).getTime() + 500L, DateFormats.parseIsoMillis("2024-01-05T10:20:00.500Z"));
        try {
            DateFormats.parseIsoMillis("2024-01-05");
            fail("expected ParseException");
        } catch (Exception e) {
            assertTrue(e instanceof ParseException);
        }
    }

    @Test
    public void startOfDayClearsTheClockOnly() {
        // 23:59 drops to 00:00 of the same day; the date does not move.
        assertEquals(utc(2024, 1, 5, 0, 0), DateFormats.startOfDay(utc(2024, 1, 5, 23, 59)));
    }
}
