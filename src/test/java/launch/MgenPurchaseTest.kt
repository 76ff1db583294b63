package launch

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookingSummaryBinding
import app.databinding.FormInputBinding2
import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment
import app.databinding.LoyaltyOrderBinding
import app.databinding.MgenOnboardingBinding
import app.databinding.InputFormBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A new member buys an M-Gen package by taps; the stand-in leaves the payment unpaid, so the app shows it failed, then the M-Gen status shows it processing, not bought. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MgenPurchaseTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun unpaidPurchaseStaysPending() {
        val run = AppRun()
        val activity = run.signUpAndOrderMgen()
        // The order is made and reviewed, unpaid, while its time runs; the terms let it go on to payment.
        run.waitFor(activity, R.id.mGenPaymentReviewFragment)
        assertTrue(run.shownText(activity).containsAll(listOf("M GEN Next", "May 10, 1996")))
        // The package's end (a year from today, as the stand-in sends it) under Expiration.
        val shownReview = run.shownText(activity)
        val end = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Bangkok")).plusYears(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
        assertEquals(shownReview.toString(), end, shownReview.getOrNull(shownReview.indexOf("Expiration") + 1))
        val review = activity.binding() as LoyaltyOrderBinding
        review.agreementCheckBox.tap()
        run.pause(300)
        // Confirm and pay are tapped by the words they show.
        Screens.tap(review.root, activity.getString(R.string.confirm))
        run.waitFor(activity, R.id.mGenPaymentMethodeSelectionFragment)
        val price = { views(activity.screen()!!.requireView(), TextView::class.java).any { it.text.toString() == "250.00" } }
        run.idleUntil(price)
        assertTrue(price())
        val sheetTexts = Screens.texts(activity.screen()!!.requireView())
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(listOf("Choose how to pay", "M Cash", "Payment methods", "Total (THB)")))
        // Mobile banking (the last row; its first bank) and pay: the stand-in records the payment unpaid and the
        // bank's gateway is not in this build, so the bank's screen shows the payment failed.
        val sheet = activity.screen()!!.requireView()
        val methods = sheet.findViewById<RecyclerView>(R.id.mgenPaymentMethodList)
        run.idleUntil { methods.childCount == 5 }
        methods.getChildAt(4).tap()
        Screens.tap(sheet, activity.getString(R.string.payment_methods_pay_now))
        run.waitFor(activity, R.id.mobileBankingFragment)
        run.idleUntil { activity.dialog() != null }
        val shown = views(activity.dialog()!!.dialog!!.window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.toString(), "The card payment gateway is not available in this build" in shown)
        // OK checks the order again: still unpaid, so the M-Gen result screen loads the member, whose M-Gen is
        // processing, and goes on to M-Gen status. No animations, so its spinners let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.tapDialog(activity.getString(R.string.common_ok))
        val processing = activity.getString(R.string.m_generation_status_processing_title)
        run.idleUntil { ComposeNodes.texts(activity.window.decorView).contains(processing) }
        assertEquals(R.id.mgenStatusFragment, activity.navController.currentDestination?.id)
        assertTrue(ComposeNodes.texts(activity.window.decorView).contains(processing))
        assertEquals("M_FREE_ONLINE", BackendServer.memberType("0833333333"))
    }
}

/**
 * Signs up a new number, buys M GEN Next, verifies the seed's M-Gen number, a new account (or, with [memberRow], the
 * number's member signed in from its row), onboarding and personal info: the order is made.
 */
internal fun AppRun.signUpAndOrderMgen(memberRow: Boolean = false): MainActivity {
    val run = this
    val activity = run.signUpToMgenOnboarding(memberRow)
    (activity.binding() as MgenOnboardingBinding).btNext!!.tap()
    run.waitFor(activity, R.id.mGenPersonalInfo)
    activity.dialog()?.let { activity.tapDialog(activity.getString(R.string.common_ok)) }
    val info = activity.screen() as PersonalInfoFragment
    val form = info.binding as FormInputBinding2
    // The member row's member comes in the form with their stored name, e-mail and birth date (locked: the call centre changes it).
    if (memberRow) run.idleUntil { form.phoneInput.text.toString() == "Nok" && form.emailInput.text.toString() == "nok@mail.example" }
    form.phoneInput.type("Somchai")
    form.codeInput.type("Jaidee")
    if (!memberRow) {
        // The birth date row opens the date picker: the date set on its wheels, then OK.
        form.divider.tap()
        run.idleUntil { info.childFragmentManager.findFragmentByTag("tag_date_picker") != null }
        val picker = (info.childFragmentManager.findFragmentByTag("tag_date_picker") as DialogFragment).dialog as DatePickerDialog
        picker.datePicker.updateDate(1996, 4, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        run.pause(300)
    }
    if (memberRow) run.screenshot(activity.window.decorView, "mgen-personal-info")
    form.submitButton.tap()
    return activity
}

/** Signs up a new number, buys M GEN Next and verifies the seed's M-Gen number, then opens a new account (or, with
 * [memberRow], the number's member row): the M-Gen onboarding. */
internal fun AppRun.signUpToMgenOnboarding(memberRow: Boolean = false): MainActivity {
    val run = this
    val activity = run.signUpToMgenPackages("0833333333")
    ComposeNodes.click(activity.window.decorView, activity.getString(R.string.m_generation_buy_privileges))
    run.waitFor(activity, R.id.mGenPhoneNumberVerification)
    (activity.binding() as InputFormBinding).inputField.type("0898765432")
    (activity.binding() as InputFormBinding).submitButton.tap()
    run.waitFor(activity, R.id.otpFragment)
    run.idleUntil { BackendServer.lastOtp("0898765432") != null }
    (activity.screen() as OtpFragment).submit(BackendServer.lastOtp("0898765432"))
    run.waitFor(activity, R.id.mGenmemberListFragment)
    // Not the number's M-Gen account: a new one (or the member's row), to the onboarding.
    if (memberRow) activity.list().also { list -> run.idleUntil { list.childCount > 0 } }.getChildAt(0).tap()
    else (activity.binding() as BookingSummaryBinding).cancelButton.tap()
    run.waitFor(activity, R.id.mGenOnBoarding)
    return activity
}
