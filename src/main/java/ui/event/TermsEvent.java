package ui.event;

/**
 * Base of the terms events the screens send to their view models.
 */
public abstract class TermsEvent {
}
