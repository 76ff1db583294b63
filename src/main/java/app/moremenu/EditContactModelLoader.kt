/*
 * Gives EditContactFragment the ContactModel stored under the same key EditAddressContactLoader
 * uses, and falls back to a new default ContactModel, so callers never receive null.
 */
package app.moremenu

import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditContactFragment
import androidx.core.os.BundleCompat

class EditContactModelLoader(
    private val fragment: EditContactFragment
) : () -> ContactModel {

    override fun invoke(): ContactModel =
        fragment.arguments?.let { args ->
            BundleCompat.getParcelable(args, "key_my_contact_model", ContactModel::class.java) as ContactModel?
        } ?: ContactModel()
}
