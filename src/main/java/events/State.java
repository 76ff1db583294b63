package events;

/** Base of the screens' states. */
public abstract class State {
}
