/*
 * Adds no members, so it uses only DialogListener's default methods.
 */
package app.ui.dialog;

public final class NoOpCallback implements DialogListener {
}
