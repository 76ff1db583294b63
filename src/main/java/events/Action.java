package events;

/** Base of the screens' inputs (actions and view events). */
public abstract class Action {
}
