package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class ResumeEvent extends HomeEvent {
    public static final ResumeEvent INSTANCE = new ResumeEvent();
    /** The same instance, under the name the home screen uses. */
    public static final ResumeEvent instance = INSTANCE;
}
