/*
 * Single shared instance for the completed checkout step; it carries no data.
 */
package app.checkout.state;

public final class CompletedState extends CheckoutState {
    public static final CompletedState INSTANCE = new CompletedState();
}
