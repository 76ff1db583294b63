package ui.event;

/**
 * Base of the order events the screens send to their view models.
 */
public abstract class OrderEvent {
}
