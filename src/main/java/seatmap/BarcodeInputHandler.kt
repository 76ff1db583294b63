package seatmap

import android.net.Uri
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import app.databinding.SeatMapBinding
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
/**
 * Reads a barcode number from [uri] and puts it into the code input. When no number is read or it is longer
 * than 16 characters, an error dialog is shown instead.
 *
 * @param uri points to the media holding the barcode.
 */
class BarcodeInputHandler(
    private val fragment: SeatMapFragment,
    private val uri: Uri
) {
    suspend fun run() {
        // Decoding runs in the Dispatchers.IO context; the input updates after returning.
        val text = withContext(Dispatchers.IO) {
            fragment.decodeBarcode(uri)
        }

        // Exactly 16 characters is accepted; null or 17 shows the dialog and leaves the input
        // unchanged.
        if (text != null && text.length <= 16) {
            (fragment.getBinding() as SeatMapBinding).codeInput.setText(text)
        } else {
            fragment.showErrorDialog(
                message = fragment.getString(R.string.discounts_invalid_barcode_description),
                title = fragment.getString(R.string.discounts_invalid_barcode_title),
                negativeText = fragment.getString(R.string.common_ok),
                cancelable = true
            )
        }
    }
}
