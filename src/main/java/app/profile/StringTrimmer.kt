package app.profile

class StringTrimmer : (Any?) -> Any? {
    /**
     * Throws ClassCastException unless event is a String; strips leading and trailing whitespace.
     */
    override fun invoke(event: Any?): Any? {
        event as String
        val value: String = event
        return value.trim().toString()
    }

    companion object {
        @JvmField
        val instance: StringTrimmer = StringTrimmer()
    }
}
