/*
 * Checks that ErrorSerializer decodes an ErrorResponse when code, message or both are missing, and
 * that encoding writes only the fields that are set.
 */
package app.payment

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ErrorSerializerTest {

    @Suppress("UNCHECKED_CAST")
    private val serializer = ErrorSerializer.instance as kotlinx.serialization.KSerializer<ErrorResponse>

    @Test
    fun paymentErrorDecodesWithEitherFieldMissingAndEncodesOnlyWhatIsSet() {
        val onlyMessage = Json.decodeFromString(serializer, "{\"message\":\"Card declined\"}")
        assertNull(onlyMessage.code)
        assertEquals("Card declined", onlyMessage.message)
        val both = Json.decodeFromString(serializer, "{\"code\":\"E42\",\"message\":\"x\"}")
        assertEquals("E42", both.code)
        assertNull(Json.decodeFromString(serializer, "{}").message)
        // The null message is left out of the output, and so is the leading 1, leaving only the
        // code field.
        assertEquals("{\"code\":\"E42\"}", Json.encodeToString(serializer, ErrorResponse(1, "E42", null)))
    }
}
