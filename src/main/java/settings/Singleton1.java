/*
 * Shared PasswordValidationState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton1 extends PasswordValidationState {
    public static final Singleton1 INSTANCE = new Singleton1();
}
