package homeevents;

import app.home.sections.HomeEvent;

/** Sent by the home screen each time its view is created. Carries no data. */
public final class ViewCreatedEvent extends HomeEvent {
    public static final ViewCreatedEvent instance = new ViewCreatedEvent();
}
