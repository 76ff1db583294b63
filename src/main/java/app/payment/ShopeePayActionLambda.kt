/*
 * Runs a ShopeePay screen action chosen by index: 0 saves the QR code image, 1 asks for
 * external-storage write and read permissions through the fragment's launcher, and any other index
 * pops back to the home destination, keeping home itself on the stack.
 */
package app.payment

import android.Manifest
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.ShopeePayFragment
import androidx.navigation.fragment.NavHostFragment

class ShopeePayActionLambda(val fragment: ShopeePayFragment, val index: Int) : () -> Any? {
    private fun launchAction() {
        when (index) {
            0 -> fragment.saveQrCodeImage()
            else -> fragment.resultLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    override fun invoke(): Any? = when (index) {
        0 -> launchAction()
        1 -> launchAction()
        else -> NavHostFragment.findNavController(fragment)
            .popBackStack(R.id.homeFragment, false)
    }
}
