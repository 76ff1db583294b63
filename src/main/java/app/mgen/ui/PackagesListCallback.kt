/*
 * Handles state sent to the packages list fragment. Variant 0 asks the view model to fetch terms
 * and conditions, and any other variant casts its argument to a loyalty state and acts on its
 * subtype. Most subtypes wrap a result whose loading, error or success case sets the binding's
 * loading flag, shows an error dialog, updates the list, navigates or opens a terms dialog. The
 * balance subtype only stores the contact phone in UserSession.
 */
package app.mgen.ui

import androidx.core.os.bundleOf
import app.base.fragment.BaseFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.PackagesListFragment
import app.databinding.ComposeLoadingBinding
import ui.event.FetchTermsConditionEvent
import navigation.NavigationHelper
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.home.filter.UserSession
import app.model.state.LoyaltyBalance
import app.model.state.LoyaltyEarned
import app.model.state.LoyaltyExpired
import app.model.state.LoyaltyPending
import app.model.state.LoyaltyRedeemed
import app.model.state.LoyaltyState
import app.model.state.LoyaltyUserState
import app.cinema.favorites.TermsConditionDialogFragment
import androidx.navigation.fragment.NavHostFragment

class PackagesListCallback(
    private val fragment: PackagesListFragment,
    private val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> fragment.getViewModel().setResult(FetchTermsConditionEvent.INSTANCE)
            else -> {
                when (val state: LoyaltyState? = p0 as LoyaltyState?) {
                    is LoyaltyEarned -> {
                        (fragment.binding as ComposeLoadingBinding).setLoading(
                            state.result is AddressLoadingResult
                        )
                        if (state.result is AddressErrorResult) {
                            // The dialog receives the result's message and code, plus a
                            // FragmentFlagLambda of variant 0, which pops the back stack when
                            // invoked.
                            BaseFragment.showErrorDialog(
                                fragment, (state.result as AddressErrorResult).message, null, null, null,
                                (state.result as AddressErrorResult).code, null, FragmentFlagLambda(
                                    fragment, 0
                                ), 46
                            )
                        } else if (state.result is AddressSuccessResult) {
                            // On success, the result data is submitted as the new list, cast to a
                            // nullable List.
                            fragment.reloadHandler.submitList(
                                (state.result as AddressSuccessResult).data as List<*>?
                            )
                        }
                    }

                    is LoyaltyBalance -> {
                        val communication =
                            (state.result.data as ContactModel.Communication?)
                        // The phone is stored only when the data is a non-null Communication. A
                        // null payload leaves UserSession.contactPhone unchanged.
                        communication?.let {
                            UserSession.contactPhone = it.phone
                        }
                    }

                    is LoyaltyUserState -> Unit

                    is LoyaltyExpired -> {
                        (fragment.binding as ComposeLoadingBinding).setLoading(false)
                        // Loading is cleared for every result here. A loading result does nothing
                        // more, success navigates to number verification with packageId, and
                        // errors are ignored.
                        if (state.result is AddressLoadingResult) { } else if (state.result is AddressSuccessResult) {
                            NavigationHelper.navigate(NavHostFragment.findNavController(
                                    fragment
                                ), fragment.packageId, R.id.action_package_to_mgenNumberVerification, null)
                        }
                    }

                    is LoyaltyPending -> (fragment.binding as ComposeLoadingBinding).setLoading(false)

                    is LoyaltyRedeemed -> {
                        // The loading flag is computed once and reused to guard the success
                        // branch.
                        val isLoading: Boolean = state.result is AddressLoadingResult
                        (fragment.binding as ComposeLoadingBinding).setLoading(isLoading)
                        if (state.result is AddressErrorResult) {
                            // Unlike the LoyaltyEarned case, this error dialog gets no
                            // back-navigation action.
                            BaseFragment.showErrorDialog(
                                fragment,
                                (state.result as AddressErrorResult).message,
                                null,
                                null, null,
                                (state.result as AddressErrorResult).code,
                                null,
                                null,
                                110
                            )
                        } else if (!isLoading && state.result is AddressSuccessResult) {
                            // The terms dialog receives the success data as its list, or an empty
                            // list when the data is null. It is shown on the child fragment
                            // manager under a fixed tag.
                            val dialog = TermsConditionDialogFragment()
                            dialog.setArguments(
                                bundleOf(
                                    Pair(
                                        "key_terms_condition",
                                        ((state.result as AddressSuccessResult).data as List<*>?) ?: emptyList<Any>()
                                    )
                                )
                            )
                            dialog.show(fragment.childFragmentManager, "tag_terms_condition_fragment")
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
