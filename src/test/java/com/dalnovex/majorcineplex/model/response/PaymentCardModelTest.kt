/*
 * Checks the stored payment card model in two ways. The first is how JSON read through the app's
 * Gson fills it and sets its payment method. The second is whether it survives a trip through an
 * intent's extras. A card is Visa only when its card_type title names it, as "VISA Debit" does.
 * Another title, a null card_type or the add-card entry from initWith(true) gives MasterCard. The
 * second test sends the extras bundle through a Parcel, so the model's own Parcelable code runs.
 */
package com.dalnovex.majorcineplex.model.response

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.provider.GsonProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCardModelTest {

    /**
     * The same Gson factory whose lenient reading GsonProviderTest checks.
     */
    private val gson = GsonProvider.makeGsonForRealm()

    /**
     * The keys pan and holder_name fill cardNumber and ownerName, as the first assertions show.
     */
    private fun stored(cardTypeJson: String) =
        gson.fromJson("""{"id": "7", "pan": "411111XXXXXX1111", "holder_name": "ANN LEE", "card_type": $cardTypeJson}""", PaymentCardModel::class.java)

    @Test
    fun aStoredCardPaysAsVisaOnlyWhenItsTypeSaysVisa() {
        val visa = stored("""{"title": "VISA Debit", "url": "https://images.example/visa.png"}""")
        assertEquals("411111XXXXXX1111", visa.cardNumber)
        assertEquals("ANN LEE", visa.ownerName)
        // initWith is given the card's own fields back, and the method type still follows
        // card_type, since only that differs between the Visa and Mastercard cases.
        assertEquals(PaymentMethodType.Visa.value, visa.initWith(visa.id, visa.uid, visa.cardNumber, null, null, visa.ownerName).methodType)
        val master = stored("""{"title": "Mastercard"}""")
        assertEquals(PaymentMethodType.MasterCard.value, master.initWith(master.id, null, master.cardNumber, null, null, null).methodType)
        val unknown = stored("null")
        assertEquals(PaymentMethodType.MasterCard.value, unknown.initWith(true).methodType)
    }

    @Test
    fun aCardHandedToThePaymentScreenKeepsItsFields() {
        val card = PaymentCardModel().initWith("7", "u7", "411111XXXXXX1111", "KBank", "store-7", "ANN LEE")
        val intent = TicketPaymentActivity.createPaymentIntent(RuntimeEnvironment.getApplication(), null, null, null, "s1", card, "CARD")
        // The extras go through a parcel, as they do on their way to the screen
        val parcel = Parcel.obtain()
        intent.extras!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // A Bundle unpacks its contents lazily, so the class loader must be set before
        // getParcelable can find the model class.
        val extras = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = PaymentCardModel::class.java.classLoader }

        val read = extras.getParcelable<PaymentBaseItem>("paymentMethodItem") as PaymentCardModel
        // Id, number, bank, store id and owner are compared; uid is not.
        assertEquals(listOf("7", "411111XXXXXX1111", "KBank", "store-7", "ANN LEE"), listOf(read.getId(), read.cardNumber, read.bankName, read.storeUniqueId, read.ownerName))
        assertEquals(card.methodType, read.methodType)
    }
}
