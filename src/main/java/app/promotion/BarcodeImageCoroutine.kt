package app.promotion

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the promotion screen launches for a picked image: its barcode becomes the search
 * query (see handleBarcodeResult). The continuation argument of the Java callers is not used.
 */
class BarcodeImageCoroutine(
    private val fragment: PromotionFragment2,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.handleBarcodeResult(uri)
    }
}

/** The text of the QR code in the image at [uri], or null when there is no image or no code. */
internal fun PromotionFragment2.decodeBarcode(uri: Uri): String? =
    requireContext().contentResolver.openInputStream(uri)?.use { PromotionFragment2.decodeQrCode(it) }
