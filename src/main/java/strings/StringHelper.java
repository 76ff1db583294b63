package strings;

/** Joins text parts for display. */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The non-empty parts of first and second, in that order, with separator between them when
     * both are there: ("TH", "/", "EN") gives "TH/EN", ("TH", "/", null) gives "TH".
     */
    public static String joinWithSeparator(String first, String separator, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) {
            return first + separator + second;
        }
        if (hasFirst) {
            return first;
        }
        return hasSecond ? second : "";
    }
}
