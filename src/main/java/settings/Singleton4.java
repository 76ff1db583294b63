/*
 * Shared UserSettingTermState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton4 extends UserSettingTermState {
    public static final Singleton4 INSTANCE = new Singleton4();
}
