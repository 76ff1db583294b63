/*
 * Applies a voucher through the data source of a PromotionRepository and converts the response to
 * an OrderModel.
 */
package app.repository

import api.request.VoucherRequest
import com.dalnovex.majorcineplex.domain.models.OrderModel

class SendRequestLambda(private val scope: PromotionRepository, private val key: String, private val firstArg: String?, private val secondArg: String?, private val thirdArg: String?) {

    /**
     * The three arguments go into VoucherRequest in order. invoke is not marked operator, so
     * callers must write .invoke().
     */
    public suspend fun invoke(): OrderModel =
        scope.dataSource.applyVoucher(key, VoucherRequest(firstArg, secondArg, thirdArg)).toOrderModel()

}
