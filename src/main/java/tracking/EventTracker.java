package tracking;

/**
 * What the screens note for the events tracked later in the flow: the category (movie source) a
 * movie was picked from. One instance for the process.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public String category;
}
