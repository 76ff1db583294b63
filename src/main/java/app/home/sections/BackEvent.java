package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class BackEvent extends HomeEvent {
    public static final BackEvent INSTANCE = new BackEvent();
    /** The same instance, under the name the home screen uses. */
    public static final BackEvent instance = INSTANCE;
}
