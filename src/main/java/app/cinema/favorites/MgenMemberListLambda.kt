package app.cinema.favorites

import app.membership.adapter.MemberListAdapter
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel
import com.dalnovex.majorcineplex.ui.login.fragment.MgenMemberListFragment

import androidx.core.os.BundleCompat
/**
 * Lambdas bound by [MgenMemberListFragment]: the member list adapter (via
 * [MemberLoginCallback] with index 1), the `key_has_unlinked_member` and
 * `key_from_mGen` arguments, and the `key_membership_list` memberships.
 */
class MgenMemberListLambda(
    private val fragment: MgenMemberListFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    /**
     * Indexes 1 and 2 give false when the arguments or keys are absent. The else branch gives an
     * empty list when the arguments or the lookup are null.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Callback index 1 casts its receiver to MgenMemberListFragment.
        0 -> MemberListAdapter(MemberLoginCallback(fragment, 1))
        1 -> fragment.arguments?.getBoolean("key_has_unlinked_member") ?: false
        2 -> fragment.arguments?.getBoolean("key_from_mGen") ?: false
        else -> fragment.arguments?.let {
            BundleCompat.getParcelableArrayList(it, "key_membership_list", ExistingMembershipModel::class.java)
        } ?: emptyList<ExistingMembershipModel>()
    }
}
