package launch

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import databinding.FragmentHomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
/**
 * A member's membership screens: home's membership icon opens the member card; account management's
 * M-Pass card opens M-Pass status (MgenPurchaseTest reaches M-Gen status).
 */
class MembershipTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberReachesCardAndStatuses() {
        val run = AppRun()
        run.storeSession("nok", "secret456")
        val activity = run.startHome()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager
        run.idleUntil { host.primaryNavigationFragment is HomeFragment }
        val home = host.primaryNavigationFragment as HomeFragment
        // Home's top bar: the membership icon opens the member's card. Robolectric draws no frame, so Compose is laid out here.
        val layOut = { ComposeNodes.layOut(activity.window.decorView) }
        layOut()
        ComposeNodes.clickFirst((home.getBinding() as FragmentHomeBinding).topComposeView)
        run.idleUntil { ComposeNodes.texts(activity.window.decorView).contains("6011000067890") }
        assertEquals(R.id.membershipFragment, activity.navController.currentDestination?.id)
        // The card's title names its number.
        assertTrue(ComposeNodes.texts(activity.window.decorView).contains(activity.getString(R.string.my_profile_member_card_no, "6011000067890")))
        run.report(activity, "membership-card")
        // The card's back arrow returns home, whose bottom bar leads to More.
        layOut()
        tapNode(activity.window.decorView, composeNodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config && "Back" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } })
        run.waitFor(activity, R.id.homeFragment)
        // More's profile row opens account management, where the member's M-Pass card opens M-Pass status.
        run.openMore(activity).rows.tvPaymentCancelMsfTitle.tap()
        run.waitFor(activity, R.id.accountManagementFragment)
        val mpass = activity.getString(R.string.m_generation_account_m_pass)
        // The list's cards come with the account's load; Robolectric draws no frame, so Compose is laid out here.
        run.idleUntil { layOut(); ComposeNodes.texts(activity.window.decorView).contains(mpass) }
        // No animations, as in a device's accessibility setting: the status screens' spinners
        // would otherwise keep Robolectric's looper from going idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ComposeNodes.click(activity.window.decorView, mpass)
        run.waitFor(activity, R.id.mpassStatusFragment)
        val active = activity.getString(R.string.active_status)
        run.idleUntil { ComposeNodes.texts(activity.window.decorView).contains(active) }
        assertEquals(R.id.mpassStatusFragment, activity.navController.currentDestination?.id)
        assertTrue(ComposeNodes.texts(activity.window.decorView).containsAll(listOf(mpass, active)))
    }
}
