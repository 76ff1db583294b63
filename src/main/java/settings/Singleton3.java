/*
 * Shared NotificationSettingsState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton3 extends NotificationSettingsState {
    public static final Singleton3 INSTANCE = new Singleton3();
}
