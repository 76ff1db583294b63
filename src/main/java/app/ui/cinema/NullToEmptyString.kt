package app.ui.cinema

/** Returns the value when it is a String, otherwise an empty string. */
val nullToEmptyString: (Any?) -> String = { element -> element as? String ?: "" }
