package launch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyOrderBinding
import app.ticketsummary.adapters.PaymentMethodAdapter
import app.ticketsummary.adapters.PaymentProviderAdapter
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the M-Gen payment method sheet, Thai QR opens the QR screen (the sheet's router), and unpaid the member is not bought. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MgenPaymentRouteTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun thaiQrOpensQrScreen() {
        // Thai QR and pay: the router opens the QR screen with the payment; the stand-in leaves it unpaid.
        val run = AppRun()
        val activity = run.payMgenWith("THAI_QR")
        run.waitFor(activity, R.id.qrPaymentFragment)
        assertEquals(R.id.qrPaymentFragment, activity.navController.currentDestination?.id)
        assertEquals("M_FREE_ONLINE", BackendServer.memberType("0833333333"))
    }
}

/** To the M-Gen payment method sheet as MgenPurchaseTest goes, then the method of [type] (its [provider], if given) and pay. */
internal fun AppRun.payMgenWith(type: String, provider: String? = null, memberRow: Boolean = false): MainActivity =
    payReviewedMgen(signUpAndOrderMgen(memberRow), type, provider)

/** From the M-Gen review: the terms, confirm, then the method of [type] (its [provider], if given) and pay. */
internal fun AppRun.payReviewedMgen(activity: MainActivity, type: String, provider: String? = null): MainActivity {
    val run = this
    run.waitFor(activity, R.id.mGenPaymentReviewFragment)
    (activity.binding() as LoyaltyOrderBinding).agreementCheckBox.tap()
    run.pause(300)
    (activity.binding() as LoyaltyOrderBinding).confirmButton.tap()
    run.waitFor(activity, R.id.mGenPaymentMethodeSelectionFragment)
    val sheet = activity.screen()!!.requireView()
    val methods = sheet.findViewById<RecyclerView>(R.id.mgenPaymentMethodList)
    val rows = { (methods.adapter as PaymentMethodAdapter).currentList.map { (it as PaymentMethodModel).type } }
    run.idleUntil { type in rows() && methods.childCount == rows().size }
    methods.getChildAt(rows().indexOf(type)).tap()
    if (provider != null) {
        val providers = sheet.findViewById<RecyclerView>(R.id.mgenPaymentProviderList)
        val names = { (providers.adapter as PaymentProviderAdapter).currentList.map { (it as PaymentMethodModel.ProviderModel).type } }
        run.idleUntil { provider in names() && providers.childCount == names().size }
        providers.getChildAt(names().indexOf(provider)).tap()
    }
    sheet.findViewById<View>(R.id.mgenPaymentActionButton).tap()
    return activity
}
