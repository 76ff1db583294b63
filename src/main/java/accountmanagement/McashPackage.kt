package accountmanagement

import com.dalnovex.majorcineplex.R

/** The M-Cash card of the account screen; key, icon and name are the same for every instance. */
data class McashPackage(
    val number: String?,
    val cashBalance: Double,
) : PackageInfo2() {
    override val key: Int = 2
    override val iconRes: Int = R.drawable.ic_m_cash
    override val nameRes: Int = R.string.m_generation_account_m_cash
}
