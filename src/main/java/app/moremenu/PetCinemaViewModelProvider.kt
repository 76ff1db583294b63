/*
 * Kind 0 builds a new TicketHistoryAdapter whose callbacks open the pet cinema terms and hand a
 * tapped item's string to TicketHistoryStateHandler kind 0; any other kind pops the back stack and
 * returns its Boolean.
 */
package app.moremenu

import app.nextticket.compose.TicketHistoryAdapter
import com.dalnovex.majorcineplex.ui.moremenu.fragment.TicketHistoryFragment
import androidx.navigation.fragment.NavHostFragment

class PetCinemaViewModelProvider(
    private val kind: Int,
    private val fragment: TicketHistoryFragment
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val callback = PetCinemaTermFunctionRef(fragment)
                val listener = TicketHistoryStateHandler(0, fragment)
                TicketHistoryAdapter(callback, listener)
            }
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
