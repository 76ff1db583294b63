/*
 * Signs a member in from home, opens the promotions tab, waits for a member's promotion text and
 * checks that the tab strip is not shown.
 */
package launch

import app.databinding.PromotionsBinding
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The promotions tab of a signed-in member: the member's view, without the guest's discounts and News tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MemberPromotionsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberSeesTheMembersPromotionsTab() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openTab(activity, R.id.promotionFragment)
        run.waitFor(activity, "Sunrise Bank card: 50 THB off")
        // isShown is false when the tab layout or any of its parents is hidden, so the check holds
        // whichever of them hides it.
        val binding = (Screens.current(activity) as PromotionFragment).getBinding() as PromotionsBinding
        assertFalse(binding.tabLayout.isShown)
    }
}
