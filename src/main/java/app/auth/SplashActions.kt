package app.auth

import app.home.HomeTabClickAction
import app.repository.CinemaUseCase
import app.repository.LocationServiceGate
import cache.AppDataRepository
import com.dalnovex.majorcineplex.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get

class SplashActions(
    val fragment: SplashFragment,
    val action: Int
) : Lambda<Any?>(0),
    () -> Any? {

    // Dismiss callback of the splash error dialogs
    fun onDialogDismissed() {
        // Action 0 shows loading and continues as guest. Every other action asks for a login
        // retry.
        when (action) {
            0 -> {
                fragment.binding.setLoading(true)
                fragment.sendEvent(SplashDestination.CONTINUE_AS_GUEST)
            }
            else -> fragment.sendEvent(SplashDestination.RETRY_LOGIN)
        }
    }

    /**
     * Actions 0 and 1 run the dismiss handling and return Unit. Action 2 returns the stored
     * language, 3 a home tab action, and any other value SplashNavigation.
     */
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
            // The CinemaUseCase from Koin must be a LocationServiceGate backed by
            // AppDataRepository, or a cast throws.
            2 -> ((fragment.get<CinemaUseCase>() as LocationServiceGate)
                .dataRepository as AppDataRepository)
                .getLanguage()
            3 -> HomeTabClickAction(fragment, 1)
            else -> SplashNavigation(fragment)
        }
    }

}
