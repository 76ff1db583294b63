/*
 * Reads a code from the picked ticket image on the IO dispatcher. If the code is missing or too
 * long, it shows the invalid-barcode dialog. Otherwise it puts the code in the detail binding and
 * posts a PromoTicketAction with the order, promotion and discount lookup to the view model.
 */
package app.promotion

import android.net.Uri
import app.base.showErrorDialog
import app.databinding.PromotionDetailBinding2
import app.action.PromoTicketAction
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TicketPromotionDetailFragment.barcodeLookup(uri: Uri) {
    // withContext hands back to the caller's context afterwards, so the dialog and binding below
    // are not touched from the IO thread.
    val text = withContext(Dispatchers.IO) {
        readTicketImage(uri)
    }

    // Codes longer than 16 characters are treated as invalid barcodes
    if (text == null || text.length > 16) {
        showErrorDialog(
            title = getString(R.string.discounts_invalid_barcode_title),
            message = getString(R.string.discounts_invalid_barcode_description),
            buttonText = getString(R.string.common_ok),
            isCloseButtonVisible = true,
        )
    } else {
        (binding as PromotionDetailBinding2).promoCode = text
        getViewModel().liveData.value = PromoTicketAction(getOrderId(), getPromotionId(), text, getLookupDiscount())
    }
}
