/*
 * Forwards a call with no arguments to openPetCinemaTermAndService, so that it can be passed as a
 * function value.
 */
package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.TicketHistoryFragment

class PetCinemaTermFunctionRef(private val receiver: TicketHistoryFragment) : () -> Unit {
    override fun invoke() {
        this.receiver.openPetCinemaTermAndService()
    }
}
