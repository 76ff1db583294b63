/*
 * Supplies the ContactModel passed to EditAddressFragment under KEY_CONTACT. When the fragment has
 * no arguments or the entry is absent, it returns a new default ContactModel, so the result is
 * never null.
 */
package app.moremenu

import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditAddressFragment
import androidx.core.os.BundleCompat

class EditAddressContactLoader(
    private val fragment: EditAddressFragment
) : () -> Any? {

    override fun invoke(): Any =
        fragment.arguments
            ?.let { args ->
                BundleCompat.getParcelable(args, KEY_CONTACT, ContactModel::class.java) as ContactModel?
            }
            ?: ContactModel()

    companion object {
        const val KEY_CONTACT = "key_my_contact_model"
    }
}
