/*
 * OrderEvent carrying one reference string, set once at construction.
 */
package ui.event;

public final class ReferenceEvent extends OrderEvent {
    public final String reference;

    public ReferenceEvent(String reference) {
        this.reference = reference;
    }
}
