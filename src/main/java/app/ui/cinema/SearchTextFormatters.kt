package app.ui.cinema

/** Texts shown for the cinema text search's suggestions. */
object SearchTextFormatters {
    /** A suggestion shows as its own text (the suggestions are cinema names). */
    @JvmField
    val DEFAULT: (Any?) -> String = { it.toString() }
}
