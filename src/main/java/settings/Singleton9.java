/*
 * Shared SettingEmailState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton9 extends SettingEmailState {
    public static final Singleton9 INSTANCE = new Singleton9();
}
