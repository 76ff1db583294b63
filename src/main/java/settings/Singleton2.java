/*
 * Shared PasswordStrengthState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton2 extends PasswordStrengthState {
    public static final Singleton2 INSTANCE = new Singleton2();
}
