package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class TapEvent extends HomeEvent {
    public static final TapEvent INSTANCE = new TapEvent();
    /** The same instance, under the name the home screen uses. */
    public static final TapEvent instance = INSTANCE;
}
