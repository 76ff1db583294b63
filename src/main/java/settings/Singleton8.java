/*
 * Shared SettingNameState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton8 extends SettingNameState {
    public static final Singleton8 INSTANCE = new Singleton8();
}
