/*
 * Handles a tap on a member in the membership list. It logs the login and the membership number,
 * then either blocks the login with a dialog or posts a RefreshTokenAction to the view model. That
 * action carries the member id and the fragment's OTP token. caseIndex 0 casts the receiver to
 * MemberLinkFragment and any other value casts it to MgenMemberListFragment, so the index must
 * match the fragment passed in or the cast throws. Both branches log before deciding, so blocked
 * attempts are logged too.
 */
package app.cinema.favorites

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.login.fragment.BaseLoginFragment
import com.dalnovex.majorcineplex.ui.login.fragment.MemberLinkFragment
import com.dalnovex.majorcineplex.ui.login.fragment.MgenMemberListFragment
import signin.MembershipItem
import app.api.ErrorType
import app.base.fragment.showErrorDialog
import app.base.fragment.showTwoButtonErrorDialog
import app.home.filter.UserSession
import events.RefreshTokenAction

class MemberLoginCallback(
    private val receiver: BaseLoginFragment,
    private val caseIndex: Int,
) : Function1<MembershipItem, Unit> {
    override fun invoke(member: MembershipItem) {
        when (caseIndex) {
            0 -> {
                val fragment = receiver as MemberLinkFragment

                val userType = member.type
                fragment.ticketRepository.logAccountLogin(userType.code, false)

                val membership = member.number.orEmpty()
                fragment.ticketRepository.logMembership(membership)

                // These checks run only when the number is null or empty; an M_FREE_ONLINE member
                // with no number falls through to the token refresh below.
                if (membership.isEmpty()) {
                    if (userType.code != "M_FREE_ONLINE") {
                        // The dialog depends on whether memberList holds any M_FREE_ONLINE entry.
                        // If it does, the user is told to pick that entry. If not, the first
                        // button of the two-button dialog runs MemberLinkLambda index 2, which
                        // opens onboarding with the OTP token.
                        val isMFreeAvailable = fragment.memberList.firstOrNull {
                            it.type.code == "M_FREE_ONLINE"
                        } != null

                        if (isMFreeAvailable) {
                            fragment.showErrorDialog(
                                fragment.getString(R.string.msg_currently_account_disabled_select_mfree),
                                fragment.getString(R.string.m_gen_membership_expired_dialog_title),
                                fragment.getString(R.string.close),
                                errorCode = ErrorType.BAD_REQUEST,
                            )
                        } else {
                            fragment.showTwoButtonErrorDialog(
                                fragment.getString(R.string.m_gen_membership_re_ativate_dialog_desc_or_mfree),
                                fragment.getString(R.string.m_gen_membership_expired_dialog_title),
                                fragment.getString(R.string.mfree_button_continue),
                                fragment.getString(R.string.close),
                                R.drawable.ic_error,
                                { MemberLinkLambda(fragment, 2).invoke() },
                            )
                        }
                        // Stops here so that a blocked member never triggers RefreshTokenAction.
                        return
                    }
                }

                fragment.viewModel.action.setValue(RefreshTokenAction(member.memberId, fragment.otpToken))
            }
            else -> {
                // Throws ClassCastException unless the callback was built with an
                // MgenMemberListFragment, as MgenMemberListLambda does with index 1.
                val fragment = receiver as MgenMemberListFragment

                val userType = member.type
                fragment.ticketRepository.logAccountLogin(userType.code, false)

                val membership = member.number.orEmpty()
                fragment.ticketRepository.logMembership(membership)

                // Same rule as index 0, but with one plain dialog and no M_FREE_ONLINE
                // alternative.
                if (userType.code != "M_FREE_ONLINE" && membership.isEmpty()) {
                    fragment.showErrorDialog(
                        fragment.getString(R.string.msg_currently_account_disabled),
                        fragment.getString(R.string.account_disable_title),
                        errorCode = ErrorType.BAD_REQUEST,
                    )
                    return
                }

                // Reset the session flags before logging the member in.
                // isRefreshing stays as the package list set it: the member's personal info is then
                // filled in the form and handed on, as for a new account.
                UserSession.isLoaded = false
                UserSession.hasPendingRequest = false

                fragment.getViewModel().action.setValue(RefreshTokenAction(member.memberId, fragment.otpToken))
            }
        }
    }
}
