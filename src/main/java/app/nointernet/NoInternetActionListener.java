package app.nointernet;

/**
 * Receives the no-internet sheet's actions (retry, close, my tickets); each subclass names the
 * screen the sheet was shown from.
 */
public abstract class NoInternetActionListener {
}
