package launch

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookingSummaryBinding
import app.databinding.ButtonLoadingBinding
import app.databinding.FormInputBinding2
import app.databinding.InputFormBinding
import app.databinding.LoyaltyOrderBinding
import app.databinding.MgenOnboardingBinding
import app.databinding.ShowtimeListBinding
import app.ticketsummary.adapters.PaymentMethodAdapter
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment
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
        // To the sheet as MgenPurchaseTest goes: sign up, buy, verify the M-Gen number, a new account, the order.
        val run = AppRun()
        val activity = run.startHome()
        run.requestOtp(activity, "0833333333").submit(BackendServer.lastOtp("0833333333"))
        run.waitFor(activity, R.id.createUserFragment)
        (activity.binding() as ButtonLoadingBinding).actionButton.performClick()
        run.waitFor(activity, R.id.consentFragment)
        run.idleUntil { activity.list().childCount == 2 }
        views(activity.list(), CheckBox::class.java).forEach { it.performClick() }
        (activity.binding() as ShowtimeListBinding).actionButton.performClick()
        run.waitFor(activity, "M GEN Next")
        ComposeNodes.click(activity.window.decorView, activity.getString(R.string.m_generation_buy_privileges))
        run.waitFor(activity, R.id.mGenPhoneNumberVerification)
        (activity.binding() as InputFormBinding).inputField.setText("0898765432")
        (activity.binding() as InputFormBinding).submitButton.performClick()
        run.waitFor(activity, R.id.otpFragment)
        run.idleUntil { BackendServer.lastOtp("0898765432") != null }
        (activity.screen() as OtpFragment).submit(BackendServer.lastOtp("0898765432"))
        run.waitFor(activity, R.id.mGenmemberListFragment)
        (activity.binding() as BookingSummaryBinding).cancelButton.performClick()
        run.waitFor(activity, R.id.mGenOnBoarding)
        (activity.binding() as MgenOnboardingBinding).btNext!!.performClick()
        run.waitFor(activity, R.id.mGenPersonalInfo)
        activity.dialog()?.let { activity.tapDialog(activity.getString(R.string.common_ok)) }
        val info = activity.screen() as PersonalInfoFragment
        (info.binding as FormInputBinding2).apply { phoneInput.setText("Somchai"); codeInput.setText("Jaidee") }
        info.dateSelectionListener.onDateSet(null, 1996, 4, 10)
        (info.binding as FormInputBinding2).submitButton.performClick()
        run.waitFor(activity, R.id.mGenPaymentReviewFragment)
        (activity.binding() as LoyaltyOrderBinding).apply { agreementCheckBox.isChecked = true; confirmButton.performClick() }
        run.waitFor(activity, R.id.mGenPaymentMethodeSelectionFragment)
        // Thai QR and pay: the router opens the QR screen with the payment; the stand-in leaves it unpaid.
        val sheet = activity.screen()!!.requireView()
        val methods = sheet.findViewById<RecyclerView>(R.id.mgenPaymentMethodList)
        val rows = { (methods.adapter as PaymentMethodAdapter).currentList.map { (it as PaymentMethodModel).type } }
        run.idleUntil { "THAI_QR" in rows() && methods.childCount == rows().size }
        methods.getChildAt(rows().indexOf("THAI_QR")).performClick()
        sheet.findViewById<View>(R.id.mgenPaymentActionButton).performClick()
        run.waitFor(activity, R.id.qrPaymentFragment)
        assertEquals(R.id.qrPaymentFragment, activity.navController.currentDestination?.id)
        assertEquals("M_FREE_ONLINE", BackendServer.memberType("0833333333"))
    }
}
