package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class SwipeEvent extends HomeEvent {
    public static final SwipeEvent INSTANCE = new SwipeEvent();
    /** The same instance, under the name the home screen uses. */
    public static final SwipeEvent instance = INSTANCE;
}
