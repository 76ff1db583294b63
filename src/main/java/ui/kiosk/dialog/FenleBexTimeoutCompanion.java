package ui.kiosk.dialog;

/** Companion of FenleBexTimeoutDialogFragment; it has no members. */
public final class FenleBexTimeoutCompanion {
}
