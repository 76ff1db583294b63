package app.reflect

object ClassRefs {
    /**
     * Holds only this object's own class reference.
     */
    val typeRefs = arrayOf(
        ClassRefs::class
    )
}
