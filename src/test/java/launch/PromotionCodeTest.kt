/*
 * Without signing in, opens the Promotion item on the bottom bar and types codes into the
 * promotions tab's code field, checking the action button's visibility, the error dialog, and the
 * screen each known code leads to. The binding is read from the fragment on screen, and read again
 * after back, since returning to the tab gives it a new view.
 */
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
import org.robolectric.shadows.ShadowDialog

/**
 * A discount code typed on the promotions tab: none offers no OK, an unknown one shows the lookup's
 * error, the seed's SUNRISE50 opens its promotion, its coupon PREM80 the coupon detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PromotionCodeTest {

    /**
     * Stops the global Koin context after each test so no dependency graph carries into the next
     * test.
     */
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun codesAreLookedUp() {
        val run = AppRun()
        val activity = run.startHome()
        Screens.bottomBar(activity.window.decorView)!!.findViewById<View>(R.id.promotionFragment).tap()
        run.idleUntil { Screens.current(activity) is PromotionFragment }
        val binding = (Screens.current(activity) as PromotionFragment).getBinding() as PromotionsBinding
        binding.etDiscountCode.setText("")
        // With an empty code the action button is gone, so there is nothing to tap.
        assertEquals(View.GONE, binding.actionButton.visibility)

        binding.etDiscountCode.setText("NOPE")
        binding.actionButton.tap()
        // The error dialog is waited for, not read right after the tap.
        run.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(error.toString(), error.contains(activity.getString(R.string.error_discount_lookup_not_found_title)))
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the error leaves the tab in place: an unknown code navigates nowhere.
        assertEquals(R.id.promotionFragment, activity.navController.currentDestination?.id)

        binding.etDiscountCode.setText("SUNRISE50")
        binding.actionButton.tap()
        run.idleUntil { activity.navController.currentDestination?.id == R.id.promotionDetailFragment }
        run.idleUntil { run.shownText(activity).contains("Pay with a Sunrise Bank card and get 50 THB off each seat.") }
        assertTrue(run.shownText(activity).contains("Sunrise Bank card: 50 THB off"))

        // A coupon's code opens its coupon detail, as the coupon from the list does.
        activity.onBackPressedDispatcher.onBackPressed()
        // The binding is taken again from the current fragment after back; the earlier binding is
        // not reused.
        run.idleUntil { Screens.current(activity) is PromotionFragment }
        val again = (Screens.current(activity) as PromotionFragment).getBinding() as PromotionsBinding
        again.etDiscountCode.setText("PREM80")
        again.actionButton.tap()
        run.idleUntil { run.shownText(activity).contains("80 THB off one Premium seat.") }
        assertEquals(R.id.couponDetailFragment, activity.navController.currentDestination?.id)
    }
}
