package accountmanagement

import app.model.LazySerializers
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mgen

/** The M-Gen card of the account screen; purchaseFlow set means privileges can be bought. */
data class MgenPackage(
    override val key: Int = 0,
    override val iconRes: Int = R.drawable.ic_m_gen,
    override val nameRes: Int = R.string.m_generation_account_m_gen,
    val name: String? = null,
    val number: String? = null,
    val expiration: String? = null,
    val remainingDiscounts: Int? = null,
    val status: Mgen.Status = Mgen.Status.ACTIVE,
    val purchaseFlow: LazySerializers? = null,
    val isExpired: Boolean = false,
) : PackageInfo2()
