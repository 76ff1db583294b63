package ui.event;

/** Inputs that carry a reference. */
public abstract class ReferenceBaseEvent extends UiEvent {
}
