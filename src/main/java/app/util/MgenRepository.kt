package app.util

/**
 * The M-Gen data source the account screen's view model is built with; the screen reads the
 * M-Gen state from the user info instead.
 */
class MgenRepository
