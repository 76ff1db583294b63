package app.core

/** The clock the view models read the current time from. */
class TimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
