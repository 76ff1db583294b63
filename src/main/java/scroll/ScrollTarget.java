package scroll;

/**
 * A cinema browser page whose list can be scrolled back to its first row.
 */
public interface ScrollTarget {
    void scrollToTop();
}
