package repository

/** The app configuration the booking screens read. */
interface AppConfigRepository {
    /** Fetches the configuration again. */
    suspend fun refresh()
}
