/*
 * Signs in, opens the profile, puts a postal code in the address form's third field and submits,
 * then checks the code both on the profile and in the backend's stored member record. The stored
 * address is text holding a "postalCode" key, so the check matches that key with the new value
 * exactly.
 */
package launch

import app.databinding.ContactFormBinding
import app.databinding.EditTextFormBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile: the address row opens the address form, whose new postal code is saved and shown on the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ProfileAddressTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberSavesTheAddressesPostalCode() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openProfile(activity)

        (activity.binding() as ContactFormBinding).titleText.tap()
        run.waitFor(activity, R.id.editAddressFragment)
        val form = activity.binding() as EditTextFormBinding
        form.thirdField.type("10330") // postal code
        form.submitButton.tap()
        run.waitFor(activity, R.id.profileFragment)
        run.idleUntil { run.shownText(activity).any { "10330" in it } }

        // Read for the member with this phone number; a null here fails the test at the !! below.
        val stored = BackendServer.memberField("0812345678", "address")
        assertTrue(stored, stored!!.contains("\"postalCode\":\"10330\""))
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).any { "10330" in it })
    }
}
