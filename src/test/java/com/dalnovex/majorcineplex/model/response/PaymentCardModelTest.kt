package com.dalnovex.majorcineplex.model.response

import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.provider.GsonProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentCardModelTest {

    private val gson = GsonProvider.makeGsonForRealm()

    private fun stored(cardTypeJson: String) =
        gson.fromJson("""{"id": "7", "pan": "411111XXXXXX1111", "holder_name": "ANN LEE", "card_type": $cardTypeJson}""", PaymentCardModel::class.java)

    @Test
    fun aStoredCardPaysAsVisaOnlyWhenItsTypeSaysVisa() {
        val visa = stored("""{"title": "VISA Debit", "url": "https://images.example/visa.png"}""")
        assertEquals("411111XXXXXX1111", visa.cardNumber)
        assertEquals("ANN LEE", visa.ownerName)
        assertEquals(PaymentMethodType.Visa.value, visa.initWith(visa.id, visa.uid, visa.cardNumber, null, null, visa.ownerName).methodType)
        val master = stored("""{"title": "Mastercard"}""")
        assertEquals(PaymentMethodType.MasterCard.value, master.initWith(master.id, null, master.cardNumber, null, null, null).methodType)
        val unknown = stored("null")
        assertEquals(PaymentMethodType.MasterCard.value, unknown.initWith(true).methodType)
    }
}
