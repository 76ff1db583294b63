package com.dalnovex.majorcineplex.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class DoubleExtensionsTest {

    @Test
    fun amountsGetThousandsCommasAndNoneIsZero() {
        assertEquals("1,234.5", 1234.5.commaInMoney())
        // From ten million on the digits are still written out
        assertEquals("12,345,678.5", 12345678.5.commaInMoney())
        // A reward without points shows 0
        assertEquals("0", (null as Double?).commaInMoney())
    }
}
