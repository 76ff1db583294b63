/*
 * Provides the ticket promotion screen's arguments and starts its scanners, chosen by kind: 0
 * reads the anchor screen id, 1 and 2 read string arguments, 3 starts a barcode scan, and any
 * other kind opens the photo picker.
 */
package app.promotion

import com.google.zxing.integration.android.IntentIntegrator
import app.util.photoPickerIntent
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import kotlin.jvm.functions.Function0

class TicketPromotionArgumentsLambda(private val kind: Int, private val fragment: TicketPromotionDetailFragment) : Function0<Any?> {
    // The screen's own argument order: the screen first, then the kind.
    constructor(fragment: TicketPromotionDetailFragment, kind: Int) : this(kind, fragment)

    override fun invoke(): Any? = when (kind) {
        // Missing arguments throw; arguments without the anchor key make getInt yield 0.
        0 -> fragment.arguments?.getInt("key_anchor_screen") ?: throw IllegalStateException("Anchor fragment missing")
        1, 2 -> getStringArgument()
        3 -> launchScanner()
        else -> launchScanner()
    }

    private fun launchScanner() {
        when (kind) {
            3 -> {
                val scanOptions = IntentIntegrator(fragment.activity)
                // The barcode scan runs with its beep turned off.
                scanOptions.addExtra("BEEP_ENABLED", false)
                fragment.galleryLauncher.launch(scanOptions.createScanIntent())
                }
            else -> fragment.cameraLauncher.launch(photoPickerIntent())
        }
    }

    private fun getStringArgument(): String? {
        when (kind) {
            1 -> {
                val args = fragment.arguments
                    // Kind 1 returns an empty string when the arguments or the order id are
                    // missing, while kind 2 can return null.
                    if (args == null) return ""
                    return args.getString("arg_order_id") ?: ""
                }
            else -> return fragment.arguments?.getString("arg_promotion_code")
        }
    }

}
