package app.showtimes;

/** Null-safe ordering of two comparable values (null first), as kotlin.comparisons.compareValues. */
final class ComparisonUtils {
    private ComparisonUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
