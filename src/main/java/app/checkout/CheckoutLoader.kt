/*
 * Turns each CheckoutAction into loaded data. process hands the action to loadCheckout, which does
 * one of three things: it posts user info to state; it fills orders, promotions and vouchers one
 * after another; or it passes the action to syncOrder. syncOrder posts twice per order check,
 * first a loading state and then the outcome of the payment API. orders, promotions and vouchers
 * are written only inside this class and stay null until a LoadCheckoutData action has run.
 */
package app.checkout

import app.error.DataError

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import app.action.CheckOrderStatus
import app.action.CheckoutAction
import app.action.LoadCheckoutData
import app.action.LoadUserInfo
import app.base.fragment.BaseViewModel
import app.cinema.db.OfferQuery
import api.PaymentApi
import app.api.ApiException2
import app.base.fragment.ContactProvider
import app.base.fragment.ListState
import app.model.state2.ReadyState
import app.repository.DataConfig
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import java.io.IOException
import app.repository.AccountRepository
import app.repository.CinemaRepository
import app.repository.PromotionRepository
import app.model.state2.UserInfoState
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.UserInfoModel

/**
 * [BaseViewModel] that loads checkout data (user info, orders, promotions,
 * vouchers and payment options) for the action it receives.
 */
class CheckoutLoader(
    private val accountRepository: AccountRepository,
    private val promotionRepository: PromotionRepository,
    private val paymentApi: PaymentApi,
    private val cinemaRepository: CinemaRepository,
    userRepository: DataConfig,
    stateFlow: DialogCallbacks,
) : BaseViewModel<CheckoutAction>(userRepository, stateFlow) {

    /** The payment method sheet observes the user info and payment options here. */
    @JvmField
    val state = ListState()

    /**
     * Every result this class exposes to observers goes out through this one call.
     */
    fun updateState(value: ContactProvider) = state.postValue(value)

    /**
     * Null until the first LoadCheckoutData, then replaced as a whole on each later one.
     */
    var orders: List<*>? = null
        private set

    var promotions: List<*>? = null
        private set

    var vouchers: List<*>? = null
        private set

    /**
     * With the nullable parameter of loadCheckout, a direct call with null matches no branch and
     * does nothing.
     */
    override suspend fun process(request: CheckoutAction) {
        loadCheckout(request)
    }

    /** Fetches checkout-related data for [request]. */
    suspend fun loadCheckout(request: CheckoutAction?) {
        when (request) {
            is LoadUserInfo -> {
                // Inside a member function, userRepository resolves to the base class member,
                // because a plain constructor parameter is not visible here.
                val profile: UserInfoModel = userRepository.getUserInfo()
                updateState(UserInfoState(profile))
            }
            is LoadCheckoutData -> {
                // Load orders, promotions and vouchers sequentially
                orders = accountRepository.getOrders()
                // The matching cinema is looked up but not used further
                val cinema = cinemaRepository.getCinemas().find { it.id == request.cinemaId }
                val repository = promotionRepository
                // A null id list becomes empty, so size is 0 and no arguments are bound.
                val ids = request.promotionIds ?: emptyList()
                val dao = repository.promotionDao
                val builder = StringBuilder()
                // The SQL is built by hand so the IN list gets one ? per id; with three ids,
                // appendPlaceholders writes ?,?,? and acquire is told 3 arguments.
                builder.append("\n        SELECT *\n        FROM promotion\n        WHERE id in (")
                val size = ids.size
                appendPlaceholders(builder, size)
                val query = RoomSQLiteQuery.acquire(
                    builder.append(")").append("\n").append("        ORDER BY sortingOrder").append("\n")
                        .append("        ").toString(),
                    size
                )
                // Room binding indexes start at 1, so the ids fill arguments 1 to size in list
                // order, and a null id binds SQL NULL.
                var index = 1
                for (id in ids) {
                    if (id == null) {
                        query.bindNull(index)
                    } else {
                        query.bindString(index, id)
                    }
                    index++
                }
                val signal = CancellationSignal()
                // The false flag runs the query outside a transaction, and the rows come back as
                // an untyped list.
                promotions = CoroutinesRoom.execute(dao.database, false, signal, OfferQuery(dao, query, 2)) as List<*>
                // No step in this branch is caught, so if one throws, the properties after it keep
                // their previous values.
                vouchers = accountRepository.getVouchers()
            }
            is CheckOrderStatus -> syncOrder(request)
        }
    }

    /** Loads the payment options of an order. */
    suspend fun syncOrder(request: CheckOrderStatus) {
        // Loading goes out before the network call, and the result below replaces it.
        updateState(ReadyState(AddressLoadingResult()))
        val result = try {
            AddressSuccessResult(paymentApi.getPaymentOptions(request.orderId).toPaymentOptionModel())
        } catch (e: ApiException2) {
            // When the exception has no apiErrorCode, statusCode is passed again in its place.
            AddressErrorResult(e.shortMsg, e.statusCode, e.apiErrorCode ?: e.statusCode, e.details)
        } catch (e: IOException) {
            // Only ApiException2 and IOException become error results; any other exception
            // propagates, and no final state is posted.
            AddressErrorResult(e.message)
        }
        updateState(ReadyState(result))
    }
}
