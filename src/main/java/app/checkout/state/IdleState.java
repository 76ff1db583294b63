/*
 * Single shared instance for the idle checkout step; it carries no data.
 */
package app.checkout.state;

public final class IdleState extends CheckoutState {
    public static final IdleState INSTANCE = new IdleState();
}
