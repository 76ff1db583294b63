package com.dalnovex.majorcineplex.model.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A used-ticket promotion as the older generation's services read it (Retrofit's plain Gson). */
class UsedTicketPromotionTest {

    @Test
    fun aParsedResultKeepsItsDefaults() {
        val promotion = Gson().fromJson(
            """{"result": {"PromotionName": "Student", "TotalValueCents": 16000}}""",
            UsedTicketPromotion::class.java,
        )
        val result = promotion.result!!
        assertEquals("Student", result.promotionName)
        // The promotion row offers its cancel button unless the result says otherwise
        assertTrue(result.isCanCancel)
        assertEquals(0, result.seats!!.size)
    }
}
