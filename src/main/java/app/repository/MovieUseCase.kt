package app.repository

import android.content.Context
import cache.AppDataRepository
import org.koin.java.KoinJavaComponent

/** The API settings source (ApiConfig.settings): the local store the auth header is read from. */
interface MovieUseCase {
    val repository: AppDataRepository
}

/** The settings source over the local store; SettingsValueGetter reads the session token from it. */
class ServiceUseCase(override val repository: AppDataRepository) : MovieUseCase

/** The settings source the container builds with the app context. */
fun MovieUseCase(context: Context): MovieUseCase = ServiceUseCase(KoinJavaComponent.get(AppDataRepository::class.java))

/** The location-session holder under the names the view models and navigators use. */
typealias SessionStore = app.session.SessionStore

typealias ContactStore = app.session.SessionStore
