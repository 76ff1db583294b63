package signin

/** The cinema whose bookmark a cinema row's star toggles. */
class SignInParams(
    @JvmField val cinemaId: String,
    @JvmField val cinemaName: String,
    @JvmField val cinemaBrand: String?,
)
