package app.ui.decoration;

/**
 * Base of the cinema detail screen's events.
 */
public abstract class CinemaDetailEvent {
}
