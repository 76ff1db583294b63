package seatmap

import app.ui.listeners.TermsPrivacyCallback
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import handler.SeatMapClickHandler
import terms.TermsPrivacyListener

/**
 * The seat map's click handler: the terms and privacy links as TermsPrivacyCallback opens them for
 * the seat map, the continue button through [SeatMapFragment.onContinue].
 */
class SeatMapClickListener(private val fragment: SeatMapFragment) : SeatMapClickHandler,
    TermsPrivacyListener by TermsPrivacyCallback(fragment, 1) {

    override fun onContinueClick() = fragment.onContinue()
}
