package app.databinding;

/**
 * A terms or privacy link of the seat map screen: action 4 opens the privacy policy, any other
 * action the terms (see ActionDispatcher). handler is set to the screen's SeatMapClickHandler.
 */
public final class LinkClickListener extends ActionDispatcher {

    public LinkClickListener(int actionId) {
        super(actionId);
    }
}
