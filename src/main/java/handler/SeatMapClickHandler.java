package handler;

import terms.TermsPrivacyListener;

/**
 * The click handler of the seat map screen (SeatMapBinding.clickHandler); its terms and privacy
 * links open the terms and conditions and the privacy policy, its continue button books the
 * picked seats.
 */
public interface SeatMapClickHandler extends TermsPrivacyListener {

    /** The continue button: holds the picked seats in an order and goes on to the ticket summary. */
    void onContinueClick();
}
