/*
 * Decodes a barcode from an image Uri off the main thread, then either shows an invalid-barcode
 * dialog or passes the decoded text to the promotion screen's search.
 */
package app.promotion

import android.net.Uri
import app.ui.showErrorDialog
import com.dalnovex.majorcineplex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PromotionFragment2.handleBarcodeResult(barcodeUri: Uri) {
        // withContext runs decoding on the IO dispatcher and resumes on the caller's dispatcher
        // for the dialog or search below.
        val text = withContext(Dispatchers.IO) {
            decodeBarcode(barcodeUri)
        }
        // Codes longer than 16 characters are not accepted as search input
        if (text == null || text.length > 16) {
            showErrorDialog(
                message = getString(R.string.discounts_invalid_barcode_description),
                title = getString(R.string.discounts_invalid_barcode_title),
                okButtonTitle = getString(R.string.common_ok),
                cancelable = true,
            )
        } else {
            onSearchQueryChanged(text)
        }
    }
