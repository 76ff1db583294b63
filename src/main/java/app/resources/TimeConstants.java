/*
 * Boxed Long constants; SIX_HOURS equals 6 × 3600 and ONE_DAY equals 24 × 60.
 */
package app.resources;

public abstract class TimeConstants {
    public static final Long ONE_MINUTE = 60L;
    public static final Long ONE_DAY = 1440L;
    public static final Long SIX_HOURS = 21600L;
}
