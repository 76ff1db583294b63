/*
 * Reads FenleBexCodeFragment's launch arguments or leaves the screen, with one job per kind fixed
 * at construction, and returns Any? so one class can back several lazy values. Kind 0 gives the
 * expiry as a Long, or 0L without arguments. Kind 1 gives the kiosk QR code, or an empty string.
 * Kind 2 gives the PromotionModel or null, kind 3 pops the back stack, and any other kind gives
 * the time difference as an Int, or 0.
 */
package app.fenlebex

import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.fenlebex.FenleBexCodeFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.BundleCompat

class FenleBexArgumentReader(
    private val fragment: FenleBexCodeFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = this@FenleBexArgumentReader.fragment
                fragment.arguments?.let { args ->
                    args.getLong("KEY_EXPIRES_ON")
                }
                    ?: 0L
            }
            1 -> {
                val args = this@FenleBexArgumentReader.fragment.arguments
                args?.getString("KEY_KIOSK_QR_CODE") ?: ""
            }
            2 -> {
                val fragment = this@FenleBexArgumentReader.fragment
                fragment.arguments?.let { args ->
                    BundleCompat.getParcelable(args, "KEY_PROMOTION_MODEL", PromotionModel::class.java) as PromotionModel?
                }
            }
            3 -> {
                // popBackStack's Boolean is dropped, so this kind always yields Unit.
                NavHostFragment.findNavController(this.fragment).popBackStack()
                Unit
            }
            else -> {
                val args = this@FenleBexArgumentReader.fragment.arguments
                args?.getInt("KEY_TIME_DIFF") ?: 0
            }
        }
    }
}
