package app.serialization.branch

/** Branch session flags shared across the app. */
object BranchFlags {
    /** Set once a session arrives through a referring link. */
    @JvmField
    var referringLink: Boolean = false
}
