package ui.event;

/** Inputs that name a loyalty order or a code for it. */
public abstract class OrderEvent extends UiEvent {
}
