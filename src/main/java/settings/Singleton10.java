/*
 * Shared PasswordResultState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton10 extends PasswordResultState {
    public static final Singleton10 INSTANCE = new Singleton10();
}
