package app.repository

import android.content.Context
import api.OrdersListApi
import api.PromotionApi
import app.model.TicketEntity
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import org.koin.java.KoinJavaComponent

/** The signed-in member's orders and the vouchers among the discounts offered to them. */
class AccountRepository(context: Context) : BaseRepository(context) {
    val ordersApi: OrdersListApi by lazy { KoinJavaComponent.get(OrdersListApi::class.java) }
    val promotionApi: PromotionApi by lazy { KoinJavaComponent.get(PromotionApi::class.java) }

    /** Every order of the member, active or not. */
    suspend fun getOrders(): List<TicketEntity> = ordersApi.getAllOrders().map { it.toTicketModel() }

    /** The discounts of the voucher type. */
    suspend fun getVouchers(): List<PromotionModel> =
        promotionApi.getDiscounts(null, null).filter { it.type == "VOUCHER" }.map { it.toPromotionModel(null) }
}
