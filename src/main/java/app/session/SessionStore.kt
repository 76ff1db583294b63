package app.session

/**
 * The container's single location-session holder (`single { SessionStore() }`): the fragments
 * resolve it before they build a location request or check the location settings, and the
 * more-menu view model receives it. It keeps whether the user allowed the location in this
 * session.
 */
class SessionStore {
    /** Whether the location permission was granted in this app session; null until asked. */
    @Volatile
    var locationGranted: Boolean? = null
}
