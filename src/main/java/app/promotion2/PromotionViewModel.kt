package app.promotion2

import app.error.DataError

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
import app.model.PromotionCategory
import app.model.PromotionType
import app.repository.AddressRequestCompanion
import app.repository.CinemaRepository
import app.repository.CinemaUseCase
import app.repository.UserRepository
import app.ui.dialog.DialogCallbacks
import app.uistate.LoadingAction
import app.uistate.SuccessAction
import user.UserType
import app.viewstate.CinemaContentState
import app.viewstate.ContentState
import app.viewstate.EmptyContentState
import app.viewstate.OrderContentState
import app.viewstate.ToggleableContentState
import api.request.PromoRequest
import kotlinx.coroutines.launch

class PromotionViewModel(
    private val cinemaUseCase: CinemaUseCase,
    private val api: UserRepository,
    cinemaRepository: CinemaRepository,
    dialogCallbacks: DialogCallbacks,
    private val discountRepository: AddressRequestCompanion
) : BaseViewModel(cinemaRepository, dialogCallbacks) {

    private var counter = 0

    init {
        viewModelScope.launch {
            // collect handles one action at a time, so a slow request delays every action queued
            // behind it.
            dataSource.collect { action ->
                process(action)
            }
        }
    }

    override suspend fun process(action: Any) {
        // Action types not listed here are silently ignored.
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

    private suspend fun handleDiscountCode(action: DiscountCodeAction) {
        // Loading is emitted before branching, so each path that emits nothing afterwards leaves
        // the loading state showing.
        emit(OrderContentState(LoadingAction()))
        if (action.discount == null) {
            val promoRequest = PromoRequest(action.id, action.code, action.areaCode)
            val updateData = api.validatePromotion(action.orderId, promoRequest)
            when (updateData) {
                is DataError -> {
                    val order = updateData.data
                    // A successful response without an order emits nothing.
                    if (order != null) {
                        emit(OrderContentState(SuccessAction(order)))
                    }
                }

                is ApiError -> {
                    emit(OrderContentState(updateData.toErrorResult()))
                }
            }
        } else {
            // Discount types other than the first two are ignored
            val updateData = when (action.discount.type.ordinal) {
                // Dispatch follows the enum's declaration order, so reordering the discount type
                // constants changes which call runs. For any other type, the loading state above
                // is never replaced.
                0 -> {
                    val promoRequest = PromoRequest(action.id, action.code, action.areaCode)
                    api.validatePromotion(action.orderId, promoRequest)
                }

                1 -> {
                    api.getFilteredPromotions(action.orderId, action.id, action.code, action.areaCode)
                }

                else -> return
            }
            when (updateData) {
                is DataError -> {
                    // Unlike the no-discount path, the result is passed on even when its data is
                    // null.
                    emit(OrderContentState(SuccessAction(updateData.data)))
                }

                is ApiError -> {
                    emit(OrderContentState(updateData.toErrorResult()))
                }
            }
        }
    }

    private suspend fun handleLookupPromotion(action: LookupPromotionAction) {
        // Every user type except GUEST counts as a member.
        val isMember = accountRepository.getUserType() != UserType.GUEST
        when {
            // A lookup already in hand is shown directly, with no loading state and no network
            // call.
            action.lookup != null -> {
                val id = action.lookup.id
                val name = action.lookup.name
                val coverUrl = action.lookup.coverUrl
                val startDate = DateFormats.toBuddhistYear(action.lookup.validSince)
                val endDate = DateFormats.toBuddhistYear(action.lookup.validUntil)
                val description = action.lookup.description
                val partner = action.lookup.partner.name
                val type = action.lookup.type.name
                // This matches on the enum constant's name. Any name other than COUPON or VOUCHER
                // becomes PROMOTION.
                val promotionType = if (type == "COUPON") {
                    PromotionType.COUPON
                } else if (type == "VOUCHER") {
                    PromotionType.VOUCHER
                } else {
                    PromotionType.PROMOTION
                }
                val logoUrl = action.lookup.partner.logoUrl
                // Only the fields above come from the lookup. The lists start empty, the optional
                // fields are null, the quota is unlimited and the final flag is false.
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
                        SuccessAction(promotion),
                        isMember
                    )
                )
            }

            else -> {

                emit(ToggleableContentState(LoadingAction()))
                val updateData = api.getPromotionById(action.code)
                when (updateData) {
                    is DataError -> {
                        val promotion = updateData.data
                        // A successful response without a promotion emits nothing, leaving the
                        // loading state in place.
                        if (promotion != null) {
                            emit(
                                ToggleableContentState(
                                    SuccessAction(promotion),
                                    isMember
                                )
                            )
                        }
                    }

                    is ApiError -> {
                        // Error states are built without the membership flag.
                        emit(ToggleableContentState(updateData.toErrorResult()))
                    }
                }

            }
        }
    }

    private suspend fun handlePromoTicket(action: PromoTicketAction) {
        emit(ContentState(LoadingAction()))
        // Ticket types other than the first two are ignored
        val updateData = when {
            action.ticket == null -> {
                // The area code is always sent as null for tickets.
                api.validatePromoTicket(action.orderId, PromoRequest(action.id, action.code, null))
            }

            // Like the discount path, this depends on the ticket type constants' declaration
            // order. A missing ticket gets the same request as the first type.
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
                    // The entered code is paired with the ticket, so consumers know which code
                    // produced it.
                    emit(ContentState(SuccessAction(Pair(action.code, promoTicket))))
                }
            }

            is ApiError -> {
                emit(ContentState(updateData.toErrorResult()))
            }
        }
    }

    private suspend fun loadDiscounts() {
        emit(EmptyContentState(LoadingAction()))

        val updateData = discountRepository.getPromotions(PromotionCategory.DISCOUNTS)

        when (updateData) {
            is DataError -> {
                val discounts = updateData.data
                if (discounts != null) {
                    emit(EmptyContentState(SuccessAction(discounts)))
                }
            }

            is ApiError -> {
                emit(EmptyContentState(updateData.toErrorResult()))
            }

        }
    }

    private suspend fun loadPromotionDetail(action: LoadPromotionDetail) {
        emit(CinemaContentState(LoadingAction()))

        val updateData = api.getDiscountRedeem(action.id, action.code)

        when (updateData) {
            is DataError -> {
                val redeem = updateData.data
                if (redeem != null) {
                    emit(CinemaContentState(SuccessAction(redeem)))
                }
            }

            is ApiError -> {
                emit(CinemaContentState(updateData.toErrorResult()))
            }

        }
    }
}
