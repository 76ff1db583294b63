package app.checkout.state;

/**
 * What the ticket home screen asks its view model for: the user's name and first page (IdleState),
 * the next page (ProcessingState), the user's tickets (CompletedState) or one order (OrderIdState).
 */
public abstract class CheckoutState {
}
