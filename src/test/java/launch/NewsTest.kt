package launch

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageButton
import android.widget.ImageView
import app.databinding.NewsDetailBinding
import app.databinding.PromotionsBinding
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * News, from the start as a guest: Braze's Content Cards (its server's stand-in, two cards for the news feed) fill the
 * promotions tab's News list, with nothing of the promotion tab above them; a row opens its news detail, whose button
 * opens the card's link, and its back arrow returns to the list; the Promotion tab then shows as before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class NewsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun newsCardsListAndOpenTheirDetail() {
        val run = AppRun()
        val activity = run.startHome()
        run.openTab(activity, R.id.promotionFragment)
        val promotion = listOf("Sunrise Bank", "Sunrise Bank card: 50 THB off")
        run.waitFor(activity, *promotion.toTypedArray())
        val before = run.report(activity, "promotion-tab")
        val binding = activity.binding() as PromotionsBinding
        val tabs = binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "News" }.view.tap()
        val first = listOf("Summer movie marathon", "Five classics back on the big screen, every Saturday in July.")
        val second = listOf("New IMAX screen opens", "Cineplex Riverside opens its IMAX screen with laser projection this Friday.")
        run.waitFor(activity, *(first + second).toTypedArray())
        // Each row's picture, loaded from the stand-in.
        val rows = (0 until 2).map { binding.firstList.findViewHolderForAdapterPosition(it)!!.itemView }
        run.idleUntil { rows.all { row -> views(row, ImageView::class.java).any { it.drawable is BitmapDrawable } } }
        val news = run.report(activity, "news-list")
        assertTrue(news.containsAll(first + second))
        // The News tab shows the news alone: no code field, discounts count, partners, discounts or empty text.
        assertEquals(listOf(false, false, false, false, false), listOf(binding.etDiscountCode, binding.firstLabel, binding.secondList,
            binding.thirdList, binding.emptyNewsView).map { it.isShown })
        assertTrue(news.toString(), news.none { it in promotion })

        Screens.tap(activity.window.decorView, "Summer movie marathon")
        run.waitFor(activity, R.id.newsDetailFragment)
        val detail = activity.binding() as NewsDetailBinding
        // The card's picture, loaded from the stand-in, in place of the placeholder.
        run.idleUntil { detail.imageView.drawable is BitmapDrawable }
        assertTrue(detail.imageView.drawable is BitmapDrawable)
        assertTrue(run.report(activity, "news-detail").containsAll(first))
        detail.button.tap()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://cinema-app.example/news/summer-marathon", opened.dataString)

        // The toolbar's back arrow returns to the News list.
        views(detail.toolbar, ImageButton::class.java).single { it.contentDescription == detail.toolbar.navigationContentDescription }.tap()
        run.waitFor(activity, R.id.promotionFragment)
        run.waitFor(activity, *(first + second).toTypedArray())
        assertTrue(run.shownText(activity).containsAll(first + second))

        // Back on the Promotion tab, it shows as before News was opened, and no news.
        val again = activity.binding() as PromotionsBinding
        again.tabLayout.getTabAt(0)!!.view.tap()
        run.waitFor(activity, *promotion.toTypedArray())
        val back = run.report(activity, "promotion-tab-again")
        assertEquals(before, back)
        assertTrue(again.etDiscountCode.isShown)
    }
}
