package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class SwipeEvent extends HomeEvent {
    public static final SwipeEvent INSTANCE = new SwipeEvent();
}
