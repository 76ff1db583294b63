package app.home2

import app.base.fragment.BaseViewModel
import app.base.fragment.ContactProvider
import app.buffer.ProfileRepository
import app.repository.CinemaRepository
import app.repository.DataConfig
import app.repository.MovieRepository
import app.ui.dialog.DialogCallbacks
import org.koin.java.KoinJavaComponent

/**
 * A [BaseViewModel] that takes events of type [E] and hands states of type [S] to its screen, with the
 * repositories the home screen loads from. The user repository comes from the Koin container.
 */
abstract class HomeBaseViewModel<E, S : ContactProvider>(
    protected val movieRepository: MovieRepository,
    protected val cinemaRepository: CinemaRepository,
    protected val profileRepository: ProfileRepository,
    protected val dispatchers: DialogCallbacks,
) : BaseViewModel<E>(KoinJavaComponent.get(DataConfig::class.java), dispatchers) {

    /** Events whose load failed, kept so that they can be sent again. */
    val retryEvents = mutableListOf<E>()

    /** Hands [state] to the screen, after the unauthorized-session check. */
    suspend fun setState(state: S) = requestAuthCheck(state)
}
