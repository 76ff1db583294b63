/*
 * Shared OtpState value with no fields of its own, reached through INSTANCE.
 */
package settings;

public final class Singleton12 extends OtpState {
    public static final Singleton12 INSTANCE = new Singleton12();
}
