package app.cinema.favorites

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.membership.adapter.MemberListAdapter
import navigation.NavigationHelper
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel
import com.dalnovex.majorcineplex.ui.login.fragment.MemberLinkFragment

import androidx.core.os.BundleCompat

/**
 * Lambdas bound by [MemberLinkFragment]:
 * - 0: member list adapter wired to the login callback.
 * - 1: `key_has_unlinked_member` argument.
 * - 2: navigation to onboarding with the OTP token.
 * - else: `key_membership_list` existing memberships, or an empty list.
 */
class MemberLinkLambda(
    private val fragment: MemberLinkFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        // Callback index 0 casts its receiver to MemberLinkFragment, which this fragment
        // satisfies.
        0 -> MemberListAdapter(MemberLoginCallback(fragment, 0))
        1 -> fragment.arguments?.getBoolean("key_has_unlinked_member") ?: false
        2 -> {
            // Only the OTP token is forwarded, and navigation starts from currentDestinationId.
            val bundle = bundleOf("key_otp_token" to fragment.otpToken)
            NavigationHelper.navigate(
                fragment.findNavController(),
                fragment.currentDestinationId,
                R.id.action_memberLink_to_onboard,
                bundle,
            )
            Unit
        }
        else -> {
            // Missing arguments and a null result from BundleCompat.getParcelableArrayList both give an empty list.
            fragment.arguments?.let {
                BundleCompat.getParcelableArrayList(
                    it, "key_membership_list",
                    ExistingMembershipModel::class.java,
                )
            } ?: emptyList<ExistingMembershipModel>()
        }
    }
}
