/*
 * Turns actions posted by the promotion screens into view states: checking discount codes, looking
 * up promotions, checking promo tickets, loading discount terms and loading redeem details.
 * Actions posted to the shared LiveData go into an unbounded channel, and one coroutine takes them
 * out in order and passes each to process. Each handler posts a loading result first and then a
 * success or error result. Every state goes out through emit, so the session check runs before it
 * is posted. Each handler wraps all of its results in one state type of its own.
 */
package app.promotion2

import app.error.DataError

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import app.action.DiscountCodeAction
import app.action.LoadDiscounts
import app.action.LoadPromotionDetail
import app.action.LookupPromotionAction
import app.action.PromoTicketAction
import app.base.fragment.BaseViewModel
import app.common.DateFormats
import app.error.ApiError
import app.error.ApiResult
import app.model.DiscountQuota
import app.repository.ConfigSource
import app.model.PromotionType
import app.repository.PromotionRepository
import app.repository.findPromotion
import app.repository.DataConfig
import app.repository.CinemaUseCase
import app.viewstate.ContentViewState
import app.ui.dialog.DialogCallbacks
import result.AddressLoadingResult
import result.AddressSuccessResult
import user.UserType
import app.viewstate.CinemaContentState
import app.viewstate.ErrorContentState
import app.viewstate.EmptyContentState
import app.viewstate.LoadingContentState
import app.viewstate.ToggleableContentState
import api.request.PromoRequest
import kotlinx.coroutines.launch
import app.repository.CinemaRepository

/**
 * Gets actions from the LiveData queue and posts content states through BaseViewModel. The
 * repositories are only called from the handlers, and the handlers run one at a time.
 */
class PromotionViewModel(
    private val cinemaUseCase: CinemaUseCase,
    private val api: PromotionRepository,
    cinemaRepository: DataConfig,
    dialogCallbacks: DialogCallbacks,
    private val discountRepository: ConfigSource
) : BaseViewModel<Any>(cinemaRepository, dialogCallbacks) {

    private var counter = 0

    /** The selections the ticket promotion screen posts; each one is processed in turn. */
    @JvmField
    val liveData = MutableLiveData<Any>()

    /** The same queue under the names the promotion detail screens post to it by. */
    @JvmField
    val events = liveData

    /**
     * Another reference to the same MutableLiveData, so a value posted here goes through process
     * just like one posted to liveData.
     */
    @JvmField
    val navigationEvent = liveData

    /**
     * Also the same MutableLiveData object as liveData, so it shares the same queue.
     */
    @JvmField
    val analytics = liveData

    /**
     * Seconds a kiosk QR code stays valid, handed to the kiosk code dialog: the kiosk redemption
     * expiration time the configuration sync stored, 0 (the dialog's own default) until it is read.
     */
    @JvmField
    var fenleBexCodeValidity = 0

    /**
     * Runs once, when the view model is created. The read is asynchronous, so fenleBexCodeValidity
     * keeps 0 until it finishes.
     */
    init {
        viewModelScope.launch {
            fenleBexCodeValidity = cinemaUseCase.locationRepository.getKioskExpirationTime().toInt()
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer stays registered until the
     * finally block removes it. That happens when viewModelScope is cancelled as the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            // The loop handles one action at a time, so a slow request delays every action queued
            // behind it.
            val queue = Channel<Any>(Channel.UNLIMITED)
            // The channel is unbounded, so trySend does not block the main-thread observer while
            // process is still busy. Like any LiveData observer, it only sees values that reach
            // dispatch. Several postValue calls made before the main thread runs deliver only the
            // last one.
            val observer = Observer<Any> { queue.trySend(it) }
            // If liveData already holds a value when this registers, the observer gets that value
            // straight away, and it is processed again.
            liveData.observeForever(observer)
            try {
                for (action in queue) {
                    process(action)
                }
            } finally {
                // Removing the observer here stops it from outliving the cleared view model.
                // viewModelScope runs on the main dispatcher, which removeObserver needs.
                liveData.removeObserver(observer)
            }
        }
    }

    /** Posts [state] once the session check has passed. */
    private suspend fun emit(state: ContentViewState) = requestAuthCheck(state)

    /**
     * Chooses a handler by the action's runtime type. Any other type is ignored without posting a
     * state.
     */
    override suspend fun process(action: Any) {
        when (action) {
            is DiscountCodeAction -> {
                handleDiscountCode(action)
            }

            is LookupPromotionAction -> {
                handleLookupPromotion(action)
            }

            is PromoTicketAction -> {
                handlePromoTicket(action)
            }

            is LoadDiscounts -> {
                loadDiscounts()
            }

            is LoadPromotionDetail -> {
                loadPromotionDetail(action)
            }
        }
    }

    /**
     * With no discount attached, the code is always checked through validatePromotion together
     * with its area code. When the result is a DataError with null data, nothing more is posted
     * after the loading state.
     */
    private suspend fun handleDiscountCode(action: DiscountCodeAction) {
        emit(CinemaContentState(AddressLoadingResult()))
        if (action.discount == null) {
            val promoRequest = PromoRequest(action.id, action.code, action.areaCode)
            val updateData = api.validatePromotion(action.orderId, promoRequest)
            when (updateData) {
                is DataError -> {
                    val order = updateData.data
                    if (order != null) {
                        emit(CinemaContentState(AddressSuccessResult(order)))
                    }
                }

                is ApiError -> {
                    emit(CinemaContentState(updateData.toErrorResult()))
                }
            }
        } else {
            // Discount types other than the first two are ignored
            val updateData = when (action.discount.type.lookupOrdinal) {
                0 -> {
                    val promoRequest = PromoRequest(action.id, action.code, action.areaCode)
                    api.validatePromotion(action.orderId, promoRequest)
                }

                1 -> {
                    api.applyCoupon(action.orderId, action.id, action.code, action.areaCode)
                }

                else -> return
            }
            when (updateData) {
                is DataError -> {
                    // Unlike the branch without a discount, this one passes the data on without
                    // checking it for null.
                    emit(CinemaContentState(AddressSuccessResult(updateData.data)))
                }

                is ApiError -> {
                    emit(CinemaContentState(updateData.toErrorResult()))
                }
            }
        }
    }

    /**
     * A user counts as a member for any session state other than GUEST. That flag goes with both
     * success states but not with the error state.
     */
    private suspend fun handleLookupPromotion(action: LookupPromotionAction) {
        val isMember = userRepository.getSessionState() != UserType.GUEST
        when {
            // A lookup that is already present is turned into a PromotionModel on the spot, with
            // no network call and no loading state.
            action.lookup != null -> {
                val id = action.lookup.id
                val name = action.lookup.name
                val coverUrl = action.lookup.coverUrl
                val startDate = DateFormats.parseDateTime(action.lookup.validSince)
                val endDate = DateFormats.parseDateTime(action.lookup.validUntil)
                val description = action.lookup.description
                val partner = action.lookup.partner.name
                val type = action.lookup.type.name
                // Matches the enum name exactly. For example, a type named "DISCOUNT" becomes
                // PromotionType.PROMOTION.
                val promotionType = if (type == "COUPON") {
                    PromotionType.COUPON
                } else if (type == "VOUCHER") {
                    PromotionType.VOUCHER
                } else {
                    PromotionType.PROMOTION
                }
                val logoUrl = action.lookup.partner.logoUrl
                // Fields the lookup does not carry are filled with empty lists, nulls, an
                // unlimited quota and false.
                val promotion = PromotionModel(
                    id,
                    name,
                    coverUrl,
                    startDate,
                    endDate,
                    partner,
                    description,
                    promotionType,
                    logoUrl,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    null,
                    null,
                    null,
                    DiscountQuota.UNLIMITED,
                    false
                )
                emit(
                    ToggleableContentState(
                        AddressSuccessResult(promotion),
                        isMember
                    )
                )
            }

            else -> {

                emit(ToggleableContentState(AddressLoadingResult()))
                // With no lookup, the promotion is fetched by code alone inside the repository's
                // safeApiCall wrapper.
                val updateData = api.safeApiCall { api.findPromotion(action.code) }
                when (updateData) {
                    is DataError -> {
                        val promotion = updateData.data
                        if (promotion != null) {
                            emit(
                                ToggleableContentState(
                                    AddressSuccessResult(promotion),
                                    isMember
                                )
                            )
                        }
                    }

                    is ApiError -> {
                        emit(ToggleableContentState(updateData.toErrorResult()))
                    }
                }

            }
        }
    }

    /**
     * A missing ticket is treated like a ticket of ordinal 0: the code is checked with a null area
     * code. Ordinal 1 fetches the ticket through getPromoTicket instead.
     */
    private suspend fun handlePromoTicket(action: PromoTicketAction) {
        emit(ErrorContentState(AddressLoadingResult()))
        // Ticket types other than the first two are ignored
        val updateData = when {
            action.ticket == null -> {
                api.validatePromoTicket(action.orderId, PromoRequest(action.id, action.code, null))
            }

            action.ticket.type.ordinal == 0 -> {
                api.validatePromoTicket(action.orderId, PromoRequest(action.id, action.code, null))
            }

            action.ticket.type.ordinal == 1 -> {
                api.getPromoTicket(action.orderId, action.id, action.code)
            }

            else -> return
        }
        when (updateData) {
            is DataError -> {
                val promoTicket = updateData.data
                if (promoTicket != null) {
                    // The success result pairs the submitted code with the ticket that was
                    // returned.
                    emit(ErrorContentState(AddressSuccessResult(Pair(action.code, promoTicket))))
                }
            }

            is ApiError -> {
                emit(ErrorContentState(updateData.toErrorResult()))
            }
        }
    }

    /**
     * Discount terms come from the ConfigSource and not from the promotion repository. A DataError
     * with null data posts nothing after the loading state.
     */
    private suspend fun loadDiscounts() {
        emit(LoadingContentState(AddressLoadingResult()))

        val updateData = discountRepository.getDiscountTerms()

        when (updateData) {
            is DataError -> {
                val discounts = updateData.data
                if (discounts != null) {
                    emit(LoadingContentState(AddressSuccessResult(discounts)))
                }
            }

            is ApiError -> {
                emit(LoadingContentState(updateData.toErrorResult()))
            }

        }
    }

    /**
     * Fetches the redeem details for the action's id and code, and posts them in
     * EmptyContentState.
     */
    private suspend fun loadPromotionDetail(action: LoadPromotionDetail) {
        emit(EmptyContentState(AddressLoadingResult()))

        val updateData = api.getDiscountRedeem(action.id, action.code)

        when (updateData) {
            is DataError -> {
                val redeem = updateData.data
                if (redeem != null) {
                    emit(EmptyContentState(AddressSuccessResult(redeem)))
                }
            }

            is ApiError -> {
                emit(EmptyContentState(updateData.toErrorResult()))
            }

        }
    }
}
