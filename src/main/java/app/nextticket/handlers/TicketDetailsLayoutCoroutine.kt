/*
 * After a 300 ms pause, removes the global layout listener so it is not called again, then starts
 * the ticket capture on a background dispatcher in the fragment's lifecycle scope, which cancels
 * it when that lifecycle ends.
 */
package app.nextticket.handlers

import androidx.lifecycle.lifecycleScope
import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TicketDetailsLayoutCoroutine(
    private val label: TicketDetailsLayoutListener,
    private val fragment: TicketDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        (label.fragment.getBinding() as app.databinding.MemberCardBaseBinding).contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(label)
        fragment.lifecycleScope.launch(
            kotlinx.coroutines.Dispatchers.Default,
            block = TicketDetailsDrawCoroutine(fragment)
        )
    }
}
