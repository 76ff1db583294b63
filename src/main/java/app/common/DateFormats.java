/*
 * Turns Date values into display strings and parses API date text back into Date, mostly in a
 * fixed GMT+7 zone or in UTC. Formatting goes through cachedFormat, which builds a
 * SimpleDateFormat once per pattern, language and zone and keeps it in the shared formatCache.
 * Parsing mostly builds a fresh format on each call with createFormat. Display patterns put a
 * literal "#" just before the year. toBuddhistYear then removes that marker and, for any language
 * other than English, adds 543 to the four digits after it. Parse failures mostly come back as
 * null, but parseIsoMillis rethrows them.
 */
package app.common;


import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;



import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class DateFormats {
    /**
     * Keys have the form pattern#language#zone and use only the language part of the locale.
     * Locales that share a language therefore share one entry, built with whichever of them asked
     * first. Nothing in this class removes entries.
     */
    public static final LinkedHashMap<String, SimpleDateFormat> formatCache = new LinkedHashMap<>();

    public static final SimpleDateFormat cachedFormat(String pattern, Locale locale, String zone) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        // A null zone gives a key ending in "#null", which differs from every named zone. For
        // example, ("HH:mm", a Thai locale, "GMT+7") gives the key "HH:mm#th#GMT+7".
        String key = pattern + "#" + language + "#" + zone;
        LinkedHashMap<String, SimpleDateFormat> linkedHashMap = formatCache;
        // A format is built only when the key is missing, and later calls with the same key get
        // the same instance back. Any setting changed on a returned format therefore carries over
        // to every other caller.
        if (linkedHashMap.get(key) == null) {
            linkedHashMap.put(key, DateFormats.createFormat(pattern, locale, zone));
        }
        SimpleDateFormat simpleDateFormat2 = linkedHashMap.get(key);
        Intrinsics.checkNotNull(simpleDateFormat2);
        return simpleDateFormat2;
    }

    public static final SimpleDateFormat createFormat(String pattern, Locale locale, String zone) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        // With no zone, the format keeps the JVM default time zone, so the output follows the
        // device setting. TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
        if (zone != null) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zone));
        }
        return simpleDateFormat;
    }

    public static final String formatDateTimeGmt7(Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // "#" is not a pattern letter, so SimpleDateFormat copies it into the output, where it
        // marks the year for toBuddhistYear. The year digits 2020 after it stay 2020 for English
        // and become 2563 for other languages.
        String format = DateFormats.cachedFormat("dd-MMM-#yyyy HH:mm", locale, "GMT+7").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return DateFormats.toBuddhistYear(format, locale);
    }

    public static final String formatTimeGmt7(Date date) {
        // A null date gives an empty string instead of throwing. The time is shown on the 24-hour
        // clock in GMT+7, whatever the device zone.
        if (date == null) {
            return "";
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String format = DateFormats.cachedFormat("HH:mm", locale, "GMT+7").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatIsoDateGmt7(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The pattern has no "#" and the result skips toBuddhistYear, so the year is not converted
        // here.
        String format = DateFormats.cachedFormat("yyyy-MM-dd", locale, "GMT+7").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatDayMonthYear(Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Any exception while formatting gives an empty string, including a null locale rejected
        // in cachedFormat.
        try {
            String format = DateFormats.cachedFormat("d MMM, #yyyy", locale, null).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return DateFormats.toBuddhistYear(format, locale);
        } catch (Exception unused) {
            return "";
        }
    }

    public static final String formatDayMonthYearShort(Date date, Locale locale) {
        // Same pattern and conversion as formatDayMonthYear, but without its null check on the
        // date. Any exception still gives an empty string.
        try {
            String format = DateFormats.cachedFormat("d MMM, #yyyy", locale, null).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return DateFormats.toBuddhistYear(format, locale);
        } catch (Exception unused) {
            return "";
        }
    }

    public static final String formatDayMonthYearOrNA(Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        try {
            String format = DateFormats.cachedFormat("dd MMM #yyyy", locale, null).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return DateFormats.toBuddhistYear(format, locale);
        } catch (Exception unused) {
            // Failures give "N/A" here, where the two methods above give an empty string.
            return "N/A";
        }
    }

    public static final String formatDayMonthYearLocalized(Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // There is no try block, so unlike formatDayMonthYearOrNA with the same pattern, a
        // formatting failure reaches the caller. Year-conversion failures are still absorbed
        // inside toBuddhistYear.
        String format = DateFormats.cachedFormat("dd MMM #yyyy", locale, null).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return DateFormats.toBuddhistYear(format, locale);
    }

    public static final String formatCompactDate(Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String format = DateFormats.cachedFormat("yyyyMMdd", locale, "GMT+7").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return DateFormats.toBuddhistYear(format, locale);
    }

    /** Like formatDate(Date), in the given locale. */
    public static String formatDate(Date date, Locale locale) {
        return DateFormats.formatCompactDate(date, locale);
    }

    /**
     * Formats through formatCompactDate in the device's default locale: eight digits, year first,
     * in GMT+7.
     */
    public static String formatDate(Date date) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        return DateFormats.formatCompactDate(date, locale);
    }

    public static String formatIsoDate(Date date) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The zone is null, so the calendar day comes from the device zone, while
        // formatIsoDateGmt7 fixes GMT+7. Near midnight the two can give different days for the
        // same instant.
        String format = DateFormats.cachedFormat("yyyy-MM-dd", locale, null).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return DateFormats.toBuddhistYear(format, locale);
    }

    public static final String formatMonthDayYear(Date date) {
        // Builds a new format on every call instead of using the cache. It sets no zone and no
        // year marker, so the device zone applies and the year is left as formatted.
        String format = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String format = DateFormats.cachedFormat("HH:mm", locale, "GMT+7").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatTimeOfDay(Date date) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Same output as formatTime, but without its null guard, so a null date goes straight to
        // format.
        String format = DateFormats.cachedFormat("HH:mm", locale, "GMT+7").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final Date parseDateGmt7(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Date date = null;
        try {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Builds a new format per call rather than using the cached one. SimpleDateFormat
            // parses from the start of the text and ignores anything after a match, so a full
            // date-time string also parses, giving its date part. The result is midnight of that
            // day in GMT+7; text that cannot be parsed leaves date null.
            date = DateFormats.createFormat("yyyy-MM-dd", locale, "GMT+7").parse(str);
        } catch (Exception unused) {
        }
        return date;
    }

    public static final Date parseDateUtc(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Date date = null;
        try {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Same as parseDateGmt7, except the day starts at midnight UTC. The two results for
            // the same text therefore differ by seven hours.
            date = DateFormats.createFormat("yyyy-MM-dd", locale, "UTC").parse(str);
        } catch (Exception unused) {
        }
        return date;
    }

    public static Date parseDateTime(String str) {
        Object obj;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // 'T' and 'Z' are quoted literals, so the text must end in a literal Z, and it is read
            // as UTC through the zone set here. An offset such as +07:00 does not match.
            obj = DateFormats.createFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale, "UTC").parse(str);
        } catch (Throwable th) {
            // Any throwable, not only a parse error, is wrapped as a failure value and then turned
            // into null by the check below.
            obj = ResultKt.createFailure(th);
        }
        // An Result.Failure result is turned into null so the format without milliseconds is tried next.
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        Date date = (Date) obj;
        if (date == null) {
            // Falls back to the format without milliseconds and logs the failure
            try {
                date = DateFormats.createFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale, "UTC").parse(str);
            } catch (Exception e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    // Used when the exception carries no message, so the log line still names the
                    // input.
                    localizedMessage = "Date parse error: ".concat(str);
                }
                crashlytics.log(localizedMessage);
            }
            // Null when both patterns fail; the failure is only logged, never thrown.
            return date;
        }
        return date;
    }

    public static Date parseIsoDate(String str) {
        Object obj;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        try {
            obj = DateFormats.createFormat("yyyy-MM-dd", locale, "UTC").parse(str);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // Unlike parseDateTime, there is no null check on str and no logging. Any throwable from
        // building or running the format becomes null.
        return (Date) (obj instanceof Result.Failure ? null : obj);
    }

    public static final long parseIsoMillis(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            // Empty text gives 0 rather than a parse error.
            if (str.length() == 0) {
                return 0L;
            }
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Only the millisecond pattern is tried, with no fallback as in parseDateTime, so text
            // without milliseconds fails here.
            Date parse = DateFormats.createFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale, "UTC").parse(str);
            return parse != null ? parse.getTime() : 0L;
        } catch (Throwable th) {
            // The failure leaves this method unwrapped, a checked ParseException included. The
            // throw keyword is there only for the compiler, since sneakyThrow throws first.
            throw sneakyThrow(th);
        }
    }

    public static final Date startOfDay(Date date) {
        // Uses the device's default zone, so the result is local midnight of the given day.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, and all of
        // them are zeroed.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTime();
    }

    public static final long toLocalMillis(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 15 is Calendar.ZONE_OFFSET, the raw zone offset without daylight saving, which is
        // field 16. A device in a +7h zone, for example, adds 25,200,000 ms so the epoch value
        // reads as local wall-clock time.
        return instance.getTimeInMillis() + ((long) instance.get(15));
    }

    public static final String toBuddhistYear(String str, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        StringBuilder sb = new StringBuilder(str);
        try {
            // indexOf is -1 when no marker is present. deleteCharAt(-1) then throws, and the catch
            // returns the text unchanged.
            int indexOf = sb.indexOf("#");
            sb.deleteCharAt(indexOf);
            if (Intrinsics.areEqual(locale.getLanguage(), "en")) {
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                return sb2;
            }
            // Kotlin's IntRange is inclusive, so indexOf..indexOf+3 covers exactly the four
            // characters that followed the removed marker.
            int i = indexOf + 3;
            // Non-digit or too-short text throws here, and the catch then returns the text with
            // the marker already removed.
            int parseInt = Integer.parseInt(StringsKt.substring(sb, new IntRange(indexOf, i))) + 543;
            return StringsKt.replaceRange(sb, new IntRange(indexOf, i), String.valueOf(parseInt)).toString();
        } catch (Exception unused) {
            String sb3 = sb.toString();
            Intrinsics.checkNotNull(sb3);
            return sb3;
        }
    }

    public static final LocalDateTime toLocalDateTime(Date date, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        // Reads the instant as wall-clock fields in zoneId. The Date's millisecond value is the
        // same in every zone; only the resulting fields differ.
        LocalDateTime ofInstant = LocalDateTime.ofInstant(date.toInstant(), zoneId);
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(...)");
        return ofInstant;
    }

    public static LocalDateTime toSystemLocalDateTime(Date date) {
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
        // The system default zone is read on every call, so a zone change on the device applies to
        // later calls.
        return DateFormats.toLocalDateTime(date, systemDefault);
    }

    // Rethrows the original throwable unwrapped, checked exceptions included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
        // site. Any throwable therefore passes through without a throws clause or wrapping.
        throw (T) thrown;
    }

    /** The format cache under the name the bindings read it by. */
    public static final LinkedHashMap<String, SimpleDateFormat> formatterCache = formatCache;

    /** The cached format of a pattern, locale and zone, used for parsing. */
    public static final SimpleDateFormat getParseFormat(String pattern, Locale locale, String zone) {
        // Shares formatCache entries with getDisplayFormat, getFormatter and the cached formatting
        // methods above, so identical arguments return the very same instance.
        return DateFormats.cachedFormat(pattern, locale, zone);
    }

    /** The cached format of a pattern, locale and zone, used for display. */
    public static final SimpleDateFormat getDisplayFormat(String pattern, Locale locale, String zone) {
        return DateFormats.cachedFormat(pattern, locale, zone);
    }

    /** The cached format of a pattern, locale and zone. */
    public static final SimpleDateFormat getFormatter(String pattern, Locale locale, String zone) {
        return DateFormats.cachedFormat(pattern, locale, zone);
    }

    /** A formatted date whose "#" marks the year, with the year converted for the locale. */
    public static final String formatYear(String formatted, Locale locale) {
        return DateFormats.toBuddhistYear(formatted, locale);
    }

    /** An API date-time (ISO, UTC), or null when it cannot be parsed. */
    public static Date parseDate(String str) {
        return DateFormats.parseDateTime(str);
    }

}
