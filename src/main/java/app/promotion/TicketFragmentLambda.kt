/*
 * Supplies the zero-argument lambdas of PromotionFragment2, chosen by case. Cases 0 to 2 build the
 * news, partner and promotion adapters. Case 3 reads the selected showtime from the arguments.
 * Case 4 launches a barcode scan, and any other case opens the photo picker.
 */
package app.promotion

import app.news.NewsAdapter
import app.model.SelectedShowtimeModel
import app.redemption.PromotionAdapter
import app.redemption.DiscountAdapter
import com.google.zxing.integration.android.IntentIntegrator
import app.util.photoPickerIntent
import java.util.Date
import partners.ListPartner
import kotlin.jvm.internal.Lambda

// Each case is one () -> Any? lambda of the owning fragment
internal class TicketFragmentLambda(
    val owner: PromotionFragment2,
    val case: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (case) {
        0 -> NewsAdapter(FragmentFunctionReference(0, owner))

        // A tap on a partner selects it (kind 1), a tap on a selected partner clears it (kind 2).
        1 -> DiscountAdapter { partner -> FragmentFunctionReference(if ((partner as ListPartner).selected) 2 else 1, owner)(partner) }

        2 -> PromotionAdapter { promo -> PromotionStateHandler(owner, 1)(promo) }

        3 -> {
            val movieId = owner.arguments?.getString("movie_id")
            val movieShowtime =
                owner.arguments?.getLong("movie_showtime")
            val cinemaId = owner.arguments?.getString("cinema_id")

            // Bundle.getLong gives 0 for a missing key, so movieShowtime is null only when there
            // are no arguments at all. A missing movie_showtime therefore still builds a model
            // with Date(0).
            if (movieId != null && movieShowtime != null && cinemaId != null) {
                SelectedShowtimeModel(movieId, Date(movieShowtime), cinemaId)
            } else {
                null
            }
        }

        4 -> {
            // Builds a ZXing scan intent with the beep turned off and launches it through
            // takePhotoLauncher.
            val scanIntentBuilder = IntentIntegrator(owner.activity)
            scanIntentBuilder.addExtra("BEEP_ENABLED", false)
            val intent = scanIntentBuilder.createScanIntent()
            owner.takePhotoLauncher.launch(intent)
        }

        else -> {
            owner.pickPhotoLauncher.launch(photoPickerIntent())
        }
    }
}
