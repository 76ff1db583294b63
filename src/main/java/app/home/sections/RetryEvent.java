/*
 * Home event with no fields, exposed as the shared constant INSTANCE.
 */
package app.home.sections;

public final class RetryEvent extends HomeEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
