package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class StopEvent extends HomeEvent {
    public static final StopEvent INSTANCE = new StopEvent();
    /** The same instance, under the name the home screen uses. */
    public static final StopEvent instance = INSTANCE;
}
