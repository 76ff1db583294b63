package startup

/** What the splash screen asks its view model to do next. */
enum class SplashEvent {
    /** Load the app configuration; RETRY loads it again after a failure. */
    START,
    RETRY,
    /** Branch knows no user yet: identify the stored user to it. */
    BRANCH_IDENTITY_MISSING,
    /** The four start-up checks sent once the configuration allows the app to run. */
    CHECK_LOGIN,
    CHECK_FIRST_RUN,
    CHECK_NETWORK,
    CHECK_DEEPLINK,
    /** Make sure a session exists (a guest one when nobody is signed in), then finish the login step. */
    CONTINUE_AS_GUEST,
    CLEAR_DAILY_CACHE,
    /** Load the signed-in member; RETRY_LOGIN loads it again after a failed attempt. */
    LOAD_MEMBER,
    RETRY_LOGIN,
    MEMBER_READY,
    /** First run: load the user's contact details. */
    FETCH_ADDRESS,
    ADDRESS_READY,
    /** The first-run step is done. */
    PROCEED,
}
