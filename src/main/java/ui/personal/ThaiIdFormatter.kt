package ui.personal

/**
 * Strips dashes and inserts them at fixed positions.
 */
class ThaiIdFormatter {
    companion object {
        val formatter: (String) -> String = { id ->
            val builder = StringBuilder()
            val validId = id.replace("-", "").trim().toString()
            validId.forEachIndexed { index, c ->
                if (index == 1 || index == 5 || index == 10 || (index == 12 && id.length > 12)) {
                    builder.append("-")
                }
                builder.append(c)
            }
            builder.toString()
        }
    }
}
