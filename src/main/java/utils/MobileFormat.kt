package utils

/**
 * Formats a typed mobile number as the screens show it: digits only, at most ten, with a dash
 * after the third and the sixth digit (081-234-5678).
 */
fun setMobileFormatModifier(value: String): String {
    val digits = value.filter { it.isDigit() }.take(10)
    return buildString {
        digits.forEachIndexed { index, c ->
            if (index == 3 || index == 6) append('-')
            append(c)
        }
    }
}
