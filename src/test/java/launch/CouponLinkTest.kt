package launch

import android.content.Intent
import android.net.Uri
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A couponDetail link handed to the running app opens that M-coupon's detail; back leads through the promotions home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class CouponLinkTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun couponLinkOpensTheCoupon() {
        val run = AppRun()
        run.start().also { run.runToFirstScreen(it.get()) }.pause().stop().destroy()
        val app = run.start()
        val activity = app.get()
        run.runToFirstScreen(activity)
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("majorcineplex://couponDetail?couponId=CP300")))
        run.idleUntil { run.shownText(activity).contains("Show the code at the kiosk for a free small popcorn.") }
        assertEquals(R.id.couponDetailFragment, activity.navController.currentDestination?.id)
        run.report(activity, "coupon-link")
        // Back (the device's key) goes to the promotions, then home; the coupon is not opened again.
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.promotionFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.homeFragment)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
