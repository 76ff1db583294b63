/*
 * Reads OtpFragment's arguments or navigates up, chosen by caseIndex: 0 gives key_from_screen (0
 * when arguments are missing), 1 gives the required mobile number, and any other index gives
 * navigateUp's Boolean result.
 */
package app.cinema.favorites

import androidx.navigation.fragment.findNavController
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment

class OtpFragmentArgsLambda(
    private val fragment: OtpFragment,
    private val caseIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> fragment.arguments?.getInt("key_from_screen") ?: 0
        1 -> fragment.arguments?.getString("key_mobile_number")
            ?: throw IllegalStateException("Mobile number is missing")
        2 -> fragment.findNavController().navigateUp()
        else -> fragment.findNavController().navigateUp()
    }
}
