package app.moremenu

import com.google.crypto.tink.internal.t_2
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditContactFragment

class EditContactModelLoader(
    private val fragment: EditContactFragment
) : () -> ContactModel {

    /**
     * Uses the same key as EditAddressContactLoader.KEY_CONTACT, with an empty ContactModel when
     * it is absent.
     */
    override fun invoke(): ContactModel =
        fragment.arguments?.let { args ->
            t_2.t(args, "key_my_contact_model", ContactModel::class.java) as ContactModel?
        } ?: ContactModel()
}
