/*
 * Reacts to ContactUsFragment events, with the branch chosen by the kind fixed at construction.
 * Kind 0 receives the ContactUsModel tapped in the adapter built by ContactUsLazyInit, and either
 * offers a choice of numbers or dials one. Any other kind receives a ContactUsState and drives the
 * toolbar list binding's expanded flag and the adapter from its loading, success or error result.
 */
package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.ContactUsFragment
import app.base.fragment.BaseFragment
import app.model.ContactUsModel
import app.nextticket.compose.ContactUsAdapter
import app.databinding.ToolbarListBinding
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import states.ContactUsState

class ContactUsResultHandler(
    private val kind: Int,
    private val fragment: ContactUsFragment
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val contactModel = p as ContactUsModel
                val phoneList = contactModel.phoneList
                // More than one number shows a choice; otherwise the first number is dialled
                // directly, and an empty list does nothing.
                if (phoneList.size > 1) {
                    this@ContactUsResultHandler.fragment.showContactOptions(contactModel)
                } else if (phoneList.isNotEmpty()) {
                    val phone = phoneList[0] as String
                    this@ContactUsResultHandler.fragment.dialPhone(phone)
                }
            }
            else -> {
                // A null state does nothing, and so does a result of none of the three types
                // matched below.
                val state = p as ContactUsState?
                if (state != null) {
                    when (val result = state.result) {
                        is AddressLoadingResult -> {
                            (this@ContactUsResultHandler.fragment.getBinding() as ToolbarListBinding)
                                .setExpanded(true)
                        }
                        is AddressSuccessResult -> {
                            // On success the expanded flag is cleared before the list goes to the
                            // adapter; a null data list is passed to submitList unchanged.
                            val binding =
                                this@ContactUsResultHandler.fragment.getBinding() as ToolbarListBinding
                            binding.setExpanded(false)
                            (this@ContactUsResultHandler.fragment.adapterDelegate.value as ContactUsAdapter)
                                .submitList(result.data as List<Any?>?)
                        }
                        is AddressErrorResult -> {
                            // The dialog gets the result's message and error code, and the
                            // expanded flag set while loading is then turned back off.
                            BaseFragment.showErrorDialog(
                                this@ContactUsResultHandler.fragment, result.message, null, null, null,
                                result.errorCode, null, null, 110
                            )
                            (this@ContactUsResultHandler.fragment.getBinding() as ToolbarListBinding)
                                .setExpanded(false)
                        }
                    }
                }
            }
        }
    }
}
