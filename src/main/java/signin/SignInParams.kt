package signin

import cinemas.CinemaInfo

/** The cinema whose bookmark a cinema row's star toggles; the favourite-cinema event reports it as a [CinemaInfo]. */
class SignInParams(
    @JvmField val cinemaId: String,
    @JvmField val cinemaName: String,
    @JvmField val cinemaBrand: String?,
) : CinemaInfo {
    override val id: String get() = cinemaId
    override val name: String get() = cinemaName
    override val brand: String? get() = cinemaBrand
}
