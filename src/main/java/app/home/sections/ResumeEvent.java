package app.home.sections;

/**
 * Carries no data; reuse INSTANCE instead of creating new objects.
 */
public final class ResumeEvent extends HomeEvent {
    public static final ResumeEvent INSTANCE = new ResumeEvent();
}
