package handler;

import terms.TermsPrivacyListener;

/**
 * The click handler of the seat map screen (SeatMapBinding.clickHandler); its terms and privacy
 * links open the terms and conditions and the privacy policy.
 */
public interface SeatMapClickHandler extends TermsPrivacyListener {
}
