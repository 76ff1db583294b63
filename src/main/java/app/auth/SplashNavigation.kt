package app.auth

import app.update.UpdatePresenter
import com.dalnovex.majorcineplex.ui.splash.SplashFragment

/** The splash screen as the update dialog's presenter: the dialog opens the store or lets start-up go on. */
class SplashNavigation(@JvmField val fragment: SplashFragment) : UpdatePresenter
