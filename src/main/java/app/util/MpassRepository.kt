package app.util

/**
 * The M-Pass data source the account screen's view model is built with; the screen reads the
 * M-Pass state from the user info instead.
 */
class MpassRepository
