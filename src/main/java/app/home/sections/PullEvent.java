package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class PullEvent extends HomeEvent {
    public static final PullEvent INSTANCE = new PullEvent();
}
