package ui.event;

/** Base of the view-model inputs of the M-Gen and account screens. */
public abstract class UiEvent {
}
