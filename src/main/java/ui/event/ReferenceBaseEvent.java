package ui.event;

/**
 * Base of the reference events the screens send to their view models.
 */
public abstract class ReferenceBaseEvent {
}
