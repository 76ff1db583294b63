/*
 * Signs in, opens the member's profile and changes the e-mail through the contact form, then waits
 * for the profile to show the new address. The openProfile extension on AppRun, shared with
 * ProfileAddressTest, walks More, account management and personal details. It waits for one
 * member's name and e-mail, so it only suits a run signed in as that member.
 */
package launch

import app.databinding.ContactFormBinding
import app.databinding.InputFormBinding2
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile: More's profile row opens account management, its personal details the profile, whose e-mail is edited and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ProfileTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberEditsTheProfilesEmail() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openProfile(activity)
        // Each row of the member's details stands under its title.
        val titles = listOf("Personal details", "First name", "Last name", "Date of birth", "Contact details", "Mobile number", "Email", "Address")
        // containsAll over whole strings: each title must be shown as its own text.
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(titles))

        (activity.binding() as ContactFormBinding).subtitleText.tap()
        run.waitFor(activity, R.id.editContactFragment)
        val form = activity.binding() as InputFormBinding2
        form.emailInput.type("somsak.j@mail.example")
        form.submitButton.tap()
        run.waitFor(activity, R.id.profileFragment)
        run.idleUntil { "somsak.j@mail.example" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), "somsak.j@mail.example" in run.shownText(activity))
    }
}

/** More's profile row -> account management -> personal details: the signed-in member's profile. */
internal fun AppRun.openProfile(activity: MainActivity) {
    openMore(activity).rows.tvPaymentCancelMsfTitle.tap()
    waitFor(activity, R.id.accountManagementFragment)
    // Account management is drawn with Compose, so its nodes are searched for the member's name
    // instead of views; this also waits for the account to load.
    idleUntil { composeNodes(activity.window.decorView).any { "Somsak Jaidee" in it.texts() } }
    tapCompose(activity.window.decorView, "Personal details")
    waitFor(activity, R.id.profileFragment)
    // Returns only once the profile shows the e-mail, so callers read a filled profile.
    idleUntil { "somsak@mail.example" in shownText(activity) }
}
