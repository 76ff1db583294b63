/*
 * Shared SettingState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton7 extends SettingState {
    public static final Singleton7 INSTANCE = new Singleton7();
}
