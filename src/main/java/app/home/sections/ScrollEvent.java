package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class ScrollEvent extends HomeEvent {
    public static final ScrollEvent INSTANCE = new ScrollEvent();
    /** The same instance, under the name the home screen uses. */
    public static final ScrollEvent instance = INSTANCE;
}
