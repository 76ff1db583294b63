package app.ui.dialog

/** The clock setting the location provider is built with; it reads none of it yet. */
class TimeProvider
