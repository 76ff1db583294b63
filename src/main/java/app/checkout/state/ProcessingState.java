/*
 * Single shared instance for the processing checkout step, with no data.
 */
package app.checkout.state;

public final class ProcessingState extends CheckoutState {
    public static final ProcessingState INSTANCE = new ProcessingState();
}
