package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class PullEvent extends HomeEvent {
    public static final PullEvent INSTANCE = new PullEvent();
    /** The same instance, under the name the home screen uses. */
    public static final PullEvent instance = INSTANCE;
}
