package app.promotion

import android.net.Uri
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the ticket promotion screen launches for a picked image: its barcode is looked up
 * as the promotion code (see barcodeLookup). The continuation argument of the Java callers is not
 * used.
 */
class TicketBarcodeImageCoroutine(
    private val fragment: TicketPromotionDetailFragment,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.barcodeLookup(uri)
    }
}
