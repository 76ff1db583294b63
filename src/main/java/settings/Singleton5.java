/*
 * Shared UserSettingState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton5 extends UserSettingState {
    public static final Singleton5 INSTANCE = new Singleton5();
}
