package launch

import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonLoadingBinding
import app.databinding.ShowtimeListBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.ui.mgen.fragment.PackagesListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After sign-up the M-Gen package list shows the stand-in's packages and their terms; buying goes on to the number verification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MgenPackagesTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun signUpShowsPackages() {
        val run = AppRun()
        val activity = run.signUpToMgenPackages("0822222222")
        assertEquals(3, (activity.screen() as PackagesListFragment).reloadHandler.itemCount)
        // A package card's terms line opens the M-Gen terms; their Close shuts them.
        views(activity.list()).first { it.id == R.id.tvTermsAndConditions }.tap()
        val terms = { activity.screen()!!.childFragmentManager.findFragmentByTag("tag_terms_condition_fragment") as DialogFragment? }
        run.idleUntil { terms()?.view?.let { "Packages are personal and valid for one year from purchase." in Screens.texts(it) } == true }
        tapText(terms()!!.requireView(), activity.getString(R.string.close))
        run.idleUntil { terms() == null }
        ComposeNodes.click(activity.window.decorView, activity.getString(R.string.m_generation_buy_privileges))
        run.waitFor(activity, R.id.mGenPhoneNumberVerification)
        assertTrue(activity.screen()!!.isResumed)
    }
}

/** Signs up [number] by OTP, with a new account and its consents: the M-Gen package list shows the stand-in's packages. */
internal fun AppRun.signUpToMgenPackages(number: String): MainActivity {
    val run = this
    val activity = run.startHome()
    run.requestOtp(activity, number).submit(BackendServer.lastOtp(number))
    run.waitFor(activity, R.id.createUserFragment)
    (activity.binding() as ButtonLoadingBinding).actionButton.tap()
    run.waitFor(activity, R.id.consentFragment)
    run.idleUntil { activity.list().childCount == 2 }
    views(activity.list(), CheckBox::class.java).forEach { it.tap() }
    (activity.binding() as ShowtimeListBinding).actionButton.tap()
    run.waitFor(activity, R.id.mGenPackage)
    run.waitFor(activity, "M GEN Kids", "M GEN Student", "M GEN Next")
    return activity
}
