/*
 * Opens login from More, reads the clickable spans of its text and taps two of them: one must show
 * a terms dialog, the other must start a browser view of the privacy page.
 */
package launch

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.databinding.LoginFormBinding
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

/** Legal pages: the login screen's terms link (its second) lists the membership's terms; its privacy link opens the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class LegalPagesTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun loginLinksTermsAndPrivacy() {
        val run = AppRun()
        val activity = run.startHome()
        run.openMore(activity).rows.btnCheck.tap()
        run.waitFor(activity, R.id.loginFragment)
        // The pause gives the login screen time before its linked text is read.
        run.pause(1000)
        val text = (activity.binding() as LoginFormBinding).errorText
        // Sorting by span start puts the links in reading order, so links[0] is the first link in
        // the text and links[1] the second.
        val links = (text.text as Spanned).let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).sortedBy { s.getSpanStart(it) } }

        text.tapSpan(links[1])
        run.idleUntil { activity.dialog() != null }
        run.pause(500)
        // The dialog draws in its own window, so its texts are gathered from that window's decor
        // view, not the activity's.
        val terms = views(activity.dialog()!!.requireDialog().window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(terms.toString(), "Free membership for customers who register with a phone number." in terms)
        assertTrue(terms.toString(), terms.containsAll(listOf("Terms and conditions", "Close")))

        text.tapSpan(links[0])
        // Robolectric records the intent the activity started instead of opening another app; the
        // privacy link must send ACTION_VIEW with the page address.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://static.example/privacy_policy.html", opened.dataString)
    }
}
