/*
 * Kind 0 builds the contact list adapter and routes item taps to ContactUsResultHandler kind 0;
 * any other kind pops the back stack and returns popBackStack's Boolean.
 */
package app.moremenu

import app.nextticket.compose.ContactUsAdapter
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ContactUsFragment
import androidx.navigation.fragment.NavHostFragment

class ContactUsLazyInit(
    private val kind: Int,
    private val fragment: ContactUsFragment
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ContactUsAdapter(ContactUsResultHandler(0, fragment))
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
