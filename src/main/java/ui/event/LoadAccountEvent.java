package ui.event;

/** Loads the signed-in user's account. */
public final class LoadAccountEvent extends Event {
    public static final LoadAccountEvent INSTANCE = new LoadAccountEvent();
}
