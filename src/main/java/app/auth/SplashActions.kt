/*
 * Zero-argument callback whose behaviour is fixed by action: codes 0 and 1 run the dialog-dismiss
 * handling, 2 returns the preferred language from the CinemaUseCase obtained through Koin, 3
 * builds a HomeTabClickAction, and any other code builds a SplashNavigation.
 */
package app.auth

import app.databinding.FrameBinding
import app.home.HomeTabClickAction
import app.repository.CinemaUseCase
import com.dalnovex.majorcineplex.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import startup.SplashEvent

class SplashActions(
    val fragment: SplashFragment,
    val action: Int
) : Lambda<Any?>(0),
    () -> Any? {

    // Dismiss callback of the splash error dialogs
    fun onDialogDismissed() {
        // Code 0 shows the frame again and continues as guest. Every other code asks for a login
        // retry. SplashResultHandler passes code 1 after a failed login and code 0 after an
        // expired session.
        when (action) {
            0 -> {
                (fragment.binding as FrameBinding).setVisible(true)
                fragment.sendEvent(SplashEvent.CONTINUE_AS_GUEST)
            }
            else -> fragment.sendEvent(SplashEvent.RETRY_LOGIN)
        }
    }

    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                onDialogDismissed()
                Unit
            }
            1 -> {
                onDialogDismissed()
                Unit
            }
            // This returns the language value itself rather than Unit.
            2 -> fragment.get<CinemaUseCase>().locationRepository.preferredLanguage
            3 -> HomeTabClickAction(fragment, 1)
            else -> SplashNavigation(fragment)
        }
    }

}
