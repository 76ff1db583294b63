/*
 * Another shared UserSettingState value without fields, distinct from Singleton5, reached through
 * INSTANCE.
 */
package settings;

public final class Singleton6 extends UserSettingState {
    public static final Singleton6 INSTANCE = new Singleton6();
}
