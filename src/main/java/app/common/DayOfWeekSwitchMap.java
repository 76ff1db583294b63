/*
 * Lookup table that turns a DayOfWeek ordinal into a case number from 1 to 7, counted from Sunday,
 * for switch statements. DayOfWeek ordinals start at Monday, so MONDAY (ordinal 0) maps to 2 and
 * SUNDAY (ordinal 6) maps to 1.
 */
package app.common;

import java.time.DayOfWeek;

public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        // The table is sized from the runtime enum. Each NoSuchFieldError catch lets a constant
        // that is missing at runtime leave its slot at 0 instead of failing class setup.
        int[] iArr = new int[DayOfWeek.values().length];
        try {
            iArr[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$java$time$DayOfWeek = iArr;
    }
}
