/*
 * Checks the lenient Gson built by makeGsonForRealm. An empty string gives 0 for number but null
 * for left, numeric strings parse, and a JSON number is accepted as text. A fractional string for
 * a whole-number field throws. Dates arrive as digit strings whose length decides between seconds
 * and milliseconds, and other text gives null.
 */
package com.dalnovex.majorcineplex.provider

import com.dalnovex.majorcineplex.model.response.SeatArea
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

/** The older generation's responses are read through this Gson. */
class GsonProviderTest {

    private val gson = GsonProvider.makeGsonForRealm()

    @Test
    fun looseNumbersAndTextAreAccepted() {
        val area = gson.fromJson(
            """{"number": "", "number_of_seats": "12", "left": "", "top": 1.5, "description": 7, "area_category_code": null}""",
            SeatArea::class.java,
        )
        assertEquals(0, area.number)
        assertEquals(12, area.numberOfSeats)
        assertNull(area.left)
        assertEquals(1.5, area.top!!, 0.0)
        assertEquals("7", area.description)
        assertNull(area.categoryCode)
    }

    @Test(expected = JsonSyntaxException::class)
    fun aFractionWhereAWholeNumberIsExpectedIsRejected() {
        // "1.5" is not cut down to 1, so the read fails rather than losing the fraction.
        gson.fromJson("""{"number_of_seats": "1.5"}""", SeatArea::class.java)
    }

    @Test
    fun datesAreEpochSecondsOrMillisecondsByLength() {
        // Ten digits are read as seconds and multiplied by 1000; thirteen digits are taken as
        // milliseconds as they stand.
        assertEquals(Date(1_234_567_890_000L), gson.fromJson("\"1234567890\"", Date::class.java))
        assertEquals(Date(1_234_567_890_123L), gson.fromJson("\"1234567890123\"", Date::class.java))
        assertNull(gson.fromJson("\"05/11/2020\"", Date::class.java))
    }
}
