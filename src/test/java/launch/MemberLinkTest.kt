package launch

import app.databinding.ButtonListBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Member link: a member whose membership has no online account yet (the seed's 0865550123) signs in by OTP and
 * links it by typing its membership number into the list's number row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MemberLinkTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun typedMembershipNumberIsCheckedAndLinked() {
        val run = AppRun()
        val activity = run.startHome()
        run.requestOtp(activity, "0865550123").submit(BackendServer.lastOtp("0865550123"))
        run.waitFor(activity, R.id.memberLinkFragment)
        val screen = activity.binding() as ButtonListBinding
        run.idleUntil { views(screen.itemList, TextInputEditText::class.java).isNotEmpty() }
        val field = views(screen.itemList, TextInputEditText::class.java).single()
        val layout = views(screen.itemList, TextInputLayout::class.java).single()

        // A wrong 16-digit number lights OK up (the row's model has it); the stand-in refuses it and the row shows the error.
        field.type("6011000099990000")
        screen.primaryButton.tap()
        run.idleUntil { layout.error != null }
        assertEquals(activity.getString(R.string.member_link_membership_number_error), layout.error?.toString())

        // The member's own card number links the membership and signs in.
        field.type("6011000055550123")
        screen.primaryButton.tap()
        run.waitFor(activity, R.id.homeFragment)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
