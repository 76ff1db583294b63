/*
 * Checks that ThaiIdFormatter.formatter groups thirteen digits as 1-4-5-2-1, leaves its own output
 * unchanged, and drops spaces around short input.
 */
package ui.personal

import org.junit.Assert.assertEquals
import org.junit.Test

class ThaiIdFormatterTest {

    @Test
    fun citizenIdIsGroupedAndReformattingIsStable() {
        val formatted = ThaiIdFormatter.formatter("1234567890123")
        assertEquals("1-2345-67890-12-3", formatted)
        assertEquals(formatted, ThaiIdFormatter.formatter(formatted))
        assertEquals("1-23", ThaiIdFormatter.formatter(" 123 "))
    }
}
