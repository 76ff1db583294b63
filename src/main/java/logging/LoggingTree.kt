package logging

import timber.log.Timber

/** Sends Timber's log calls to the platform log, tagged with the calling class. */
class LoggingTree : Timber.DebugTree()
