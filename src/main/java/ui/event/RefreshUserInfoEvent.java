package ui.event;

/** Loads the user info again (after a payment, to read the new M-Gen status). */
public final class RefreshUserInfoEvent extends Event {
}
