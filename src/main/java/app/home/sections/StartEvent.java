/*
 * Home event with no fields, exposed as the shared constant INSTANCE.
 */
package app.home.sections;

public final class StartEvent extends HomeEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
