package launch

import android.view.View
import app.databinding.PromotionsBinding
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import partners.ListPartner
import com.dalnovex.majorcineplex.domain.models.PromotionModel

/**
 * The promotions tab: the bottom bar's Promotion item lists the stand-in's partners and promotions
 * on its discounts tab; a promotion opens its detail, a coupon the M-coupon detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PromotionsTabTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun promotionsTabListsAndOpensPromotionsAndCoupons() {
        val run = AppRun()
        val activity = run.startHome()
        val root = activity.window.decorView
        Screens.bottomBar(root)!!.findViewById<View>(R.id.promotionFragment).tap()
        run.idleUntil { Screens.current(activity) is PromotionFragment }
        val tab = Screens.current(activity) as PromotionFragment
        val binding = tab.getBinding() as PromotionsBinding
        run.idleUntil { run.shownText(activity).contains("Sunrise Bank card: 50 THB off") }
        run.report(activity, "promotions-tab")
        // The discounts tab: the partner grid and the promotions, the news tab beside it.
        assertEquals(setOf("Sunrise Bank", "Teal Mobile"), tab.promotionAdapter.currentList.map { (it as ListPartner).partner.name }.toSet())
        assertTrue(binding.secondList.isShown)
        assertEquals("News", binding.tabLayout.getTabAt(1)!!.text)
        assertTrue(binding.tabLayout.isShown) // a guest's view: the discounts and News tabs

        // A partner tapped by its name on its tile is picked and narrows the promotions to its own; tapped again, it is cleared.
        tapText(binding.secondList, "Sunrise Bank")
        run.idleUntil { picked(tab) == listOf("Sunrise Bank") && tab.partnerAdapter.currentList.all { (it as PromotionModel).partner == "Sunrise Bank" } }
        assertEquals(listOf("Sunrise Bank"), picked(tab))
        assertTrue(partnerTile(tab, "Sunrise Bank").isSelected)
        tapText(binding.secondList, "Sunrise Bank")
        run.idleUntil { picked(tab).isEmpty() && tab.partnerAdapter.currentList.any { (it as PromotionModel).partner == "Teal Mobile" } }
        assertEquals(emptyList<String>(), picked(tab))
        assertTrue(!partnerTile(tab, "Sunrise Bank").isSelected)

        Screens.tap(root, "Sunrise Bank card: 50 THB off")
        run.idleUntil { run.shownText(activity).contains("Pay with a Sunrise Bank card and get 50 THB off each seat.") }
        assertEquals(R.id.promotionDetailFragment, activity.navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        run.idleUntil { Screens.current(activity) is PromotionFragment }
        // The tab's view is made again on return: its list is read from the new binding.
        run.idleUntil {
            ((Screens.current(activity) as PromotionFragment).getBinding() as PromotionsBinding).thirdList.scrollToPosition(1)
            Screens.findText(root, "Teal Mobile: free popcorn") != null
        }
        Screens.tap(root, "Teal Mobile: free popcorn")
        run.idleUntil { run.shownText(activity).contains("Show the code at the kiosk for a free small popcorn.") }
        assertEquals(R.id.couponDetailFragment, activity.navController.currentDestination?.id)
        run.report(activity, "coupon-detail")
    }

    /** The partner grid's tile of the partner [name]. */
    private fun partnerTile(tab: PromotionFragment, name: String): View {
        val at = tab.promotionAdapter.currentList.indexOfFirst { (it as ListPartner).partner.name == name }
        return (tab.getBinding() as PromotionsBinding).secondList.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The names of the partners picked in the grid. */
    private fun picked(tab: PromotionFragment) =
        tab.promotionAdapter.currentList.map { it as ListPartner }.filter { it.selected }.map { it.partner.name }
}
