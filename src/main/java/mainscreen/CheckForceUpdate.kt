package mainscreen

/** Asks the main view model to run the force-update check again. */
object CheckForceUpdate
