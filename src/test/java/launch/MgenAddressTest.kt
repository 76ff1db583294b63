package launch

import app.account.ProfileViewModel
import app.model.state.TicketPending
import com.dalnovex.majorcineplex.domain.models.AddressModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import result.AddressSuccessResult
import ui.event.FetchUserAddressEvent

/** The M-Gen address step: its view model, as Koin makes it for the screen, loads the member's stored address. */
@RunWith(RobolectricTestRunner::class)
class MgenAddressTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun addressStepLoadsTheSignedInMembersAddress() {
        val run = AppRun()
        // Signed in as the stand-in's member, with the session stored where the app's requests read it.
        run.storeSession("somsak", "secret123")
        val viewModel = get<ProfileViewModel>(ProfileViewModel::class.java)
        viewModel.eventState.value = FetchUserAddressEvent.INSTANCE
        run.idleUntil { (viewModel.listState.value as? TicketPending)?.flow is AddressSuccessResult }

        val address = ((viewModel.listState.value as TicketPending).flow as AddressSuccessResult).data as AddressModel
        assertEquals("12 Soi Sukhumvit 11", address.address1)
        assertEquals("10110", address.postalCode)
    }
}
