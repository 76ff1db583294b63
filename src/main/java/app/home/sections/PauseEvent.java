package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class PauseEvent extends HomeEvent {
    public static final PauseEvent INSTANCE = new PauseEvent();
    /** The same instance, under the name the home screen uses. */
    public static final PauseEvent instance = INSTANCE;
}
