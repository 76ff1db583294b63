/*
 * Handles a back press on the credit-card web screen: while the fragment reports its first load,
 * it shows an error dialog asking the user to cancel the payment or keep waiting, with
 * resetTransaction passed as the dialog's callback; otherwise it resets the transaction at once.
 */
package app.payment

import androidx.activity.OnBackPressedCallback
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import com.dalnovex.majorcineplex.ui.common.MessageDialogLauncher
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment

class CreditCardBackCallback(val fragment: CreditCardWebFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        if (fragment.isFirstLoad) {
            MessageDialogLauncher.showErrorDialog(
                MessageDialog.DisplayModel(
                    title = fragment.getString(R.string.cancel_payment),
                    subtitle = fragment.getString(R.string.cancel_payment_message),
                    btnPositive = fragment.getString(R.string.cancel_payment),
                    btnNegative = fragment.getString(R.string.keep_waiting),
                ),
                fragment.childFragmentManager,
                true, null, { fragment.resetTransaction() }
            )
        } else {
            // After the first load, back resets the transaction without asking.
            fragment.resetTransaction()
        }
    }
}
