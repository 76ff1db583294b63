package accountmanagement

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mpass

/** The M-Pass card of the account screen; nextPaymentAmount is never set. */
data class MpassPackage(
    override val key: Int = 1,
    override val iconRes: Int = R.drawable.ic_m_pass,
    override val nameRes: Int = R.string.m_generation_account_m_pass,
    val name: String? = null,
    val number: String? = null,
    val isSubscribed: Boolean = false,
    val nextPayment: String? = null,
    val nextPaymentAmount: Double? = null,
    val status: Mpass.Status = Mpass.Status.ACTIVE,
) : PackageInfo2()
