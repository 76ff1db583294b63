package headers

import user.UserType

/** The account header a header binding shows: its image, its title and the member type below it. */
class HeaderState(
    @JvmField val imageRes: Int,
    @JvmField val title: String?,
    @JvmField val userType: UserType?
)
