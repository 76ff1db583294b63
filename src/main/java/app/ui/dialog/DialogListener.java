package app.ui.dialog;

/**
 * Marker type of the dialog listener the DI graph provides (NoOpCallback).
 */
public interface DialogListener {
}
