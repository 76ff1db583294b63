/*
 * Marks the session logged in. On a DataError result, it records the returned purchase flow as the
 * session auth mode and refreshes loyalty data to match that flow.
 */
package app.account

import app.error.DataError
import app.home.filter.UserSession
import app.model.LazySerializers
import app.repository.UserSessionSource
import com.dalnovex.majorcineplex.domain.models.MemberModel

class PurchaseFlowCheck(
    private val store: LoyaltyViewModel,
    private val member: MemberModel
) {
    suspend operator fun invoke() {
        val result = (store.sessionSource as UserSessionSource).setLoggedIn(true)

        when (result) {
            is DataError -> {
                UserSession.authMode = result.data?.mGen?.purchaseFlow
                    ?: LazySerializers.REGISTER  // default to register path if missing

                // Uses the raw flow rather than authMode, so a missing flow defaults authMode to
                // REGISTER but refreshes nothing.
                when (result.data?.mGen?.purchaseFlow) {
                    LazySerializers.REDEEM   -> store.refreshLoyaltyOrder(member)
                    LazySerializers.BUY      -> store.refreshLoyaltyOrders()
                    else -> {}
                }
            }
        }
    }
}
