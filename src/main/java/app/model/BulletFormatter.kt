/*
 * Prefixes a bullet to a display string and picks the source by kind. Kind 0 uses a CinemaModel's
 * name and kind 2 a MovieSummary's name. Kind 1 and any unlisted kind take the argument as a
 * String.
 */
package app.model

class BulletFormatter(private val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (kind) {
        BULLET_TICKET -> {
            val ticket = p1 as CinemaModel
            "\u2022 ${ticket.name}"
        }

        BULLET_STRING -> {
            val text = p1 as String
            "\u2022 $text"
        }

        BULLET_ITEM -> {
            val item = p1 as MovieSummary
            "\u2022 ${item.name}"
        }

        else -> {
            val fallback = p1 as String
            "\u2022 $fallback"
        }
    }

    /**
     * These are the values compared in invoke; any other value uses the plain string branch.
     */
    private companion object {
        const val BULLET_TICKET = 0
        const val BULLET_STRING = 1
        const val BULLET_ITEM = 2
    }
}
