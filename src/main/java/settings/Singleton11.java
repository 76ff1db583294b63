/*
 * Another shared PasswordResultState value without fields, distinct from Singleton10, reached
 * through INSTANCE.
 */
package settings;

public final class Singleton11 extends PasswordResultState {
    public static final Singleton11 INSTANCE = new Singleton11();
}
