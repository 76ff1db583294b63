package events;

/** Base of the screens' view states. */
public abstract class ViewState {
}
