/*
 * OrderEvent with no data, shared through the single INSTANCE.
 */
package ui.event;

public final class SimpleOrderEvent extends OrderEvent {
    public static final SimpleOrderEvent INSTANCE = new SimpleOrderEvent();
}
