package ui.event;

/** Inputs that load the terms and conditions. */
public abstract class TermsEvent extends AccountEvent {
}
