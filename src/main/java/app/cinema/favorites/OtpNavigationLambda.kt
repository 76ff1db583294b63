package app.cinema.favorites

import androidx.navigation.fragment.findNavController
import navigation.NavigationHelper
import com.dalnovex.majorcineplex.ui.login.fragment.BaseLoginFragment

/**
 * Lambdas bound by [BaseLoginFragment]: index 0 navigates up or onwards,
 * any other index returns the required `key_otp_token` argument.
 */
class OtpNavigationLambda(
    private val fragment: BaseLoginFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // A titleResId of -1 navigates up. Any other value goes to NavigationHelper.navigate
            // with getLayoutId() (the screen's destination id; the base field layoutId stays -1)
            // and no arguments.
            if (fragment.titleResId == -1) {
                fragment.findNavController().navigateUp()
            } else {
                NavigationHelper.navigate(
                    fragment.findNavController(),
                    fragment.getLayoutId(),
                    fragment.titleResId,
                    null,
                )
            }
            // Unit gives both branches the same result.
            Unit
        }
        else -> {
            // Missing arguments and a missing key both throw IllegalStateException.
            fragment.arguments?.getString("key_otp_token")
                ?: throw IllegalStateException("Otp token is required")
        }
    }
}
