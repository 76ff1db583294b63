package signin

/**
 * One row of the member-link lists (MemberLinkFragment, MgenMemberListFragment). [viewType] picks
 * the row: 1001 an existing membership, 1002 the divider, 1003 the membership number entry.
 */
abstract class LinkItem {
    abstract val viewType: Int
}

/** An existing membership of the user (row type 1001); [icon] is its card's drawable. */
class MembershipItem(
    @JvmField val memberId: String?,
    @JvmField val type: user.UserType,
    @JvmField val number: String?,
    @JvmField val icon: Int,
) : LinkItem() {
    override val viewType: Int get() = 1001
}

/** The divider between the memberships and the number entry (row type 1002). */
class MembershipHeader : LinkItem() {
    override val viewType: Int get() = 1002
}

/** The membership number entry (row type 1003); [membership] holds the number typed in. */
open class MembershipLinkItem(@JvmField val membership: MembershipViewModel) : LinkItem() {
    override val viewType: Int get() = 1003
}

/** The number entry row that closes the list, with an empty membership to type into. */
class MembershipFooter : MembershipLinkItem(MembershipViewModel())
