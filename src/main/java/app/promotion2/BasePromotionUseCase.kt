/*
 * Turns promotion screen actions into list states: process sends each action to a loader, and
 * every loader publishes its states through setResult. Loading posts a partner Loading state and
 * fetches through the subclass's fetchPromotions. It then stores the promotions with their movies,
 * days and cinemas, and reads them back for the cached partner names. Filtering changes the
 * selection in the shared PartnerListHolder before querying stored promotions again, and both
 * paths pass through filterByChannels. Code lookups post Loading, then a failure or the found
 * discount.
 */
package app.promotion2

import app.error.DataError

import app.error.ApiError

import api.request.LookupDiscountRequest
import app.action.CheckPromotionCode
import app.action.ClearPromotionCode
import app.action.FilterPromotions
import app.action.LoadInAppPromotions
import app.action.LoadPromotions
import app.action.PromotionAction
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.viewstate.ListViewState
import app.config.RemoteConfig
import app.repository.AdsService
import app.repository.DataConfig
import app.data.UserRepository
import app.error.ApiResult
import app.model.PromotionFilter
import app.model.RedemptionChannel
import partners.PartnerListHolder
import app.partner.list.PartnerItem
import app.resource.Loading
import app.resource.Success
import app.ui.dialog.DialogCallbacks
import app.viewstate.ClearPromotionCodeState
import app.viewstate.InAppPromotionsState
import app.viewstate.PartnersState
import app.viewstate.PromotionCodeState
import app.viewstate.PromotionListState
import com.dalnovex.majorcineplex.domain.models.PartnerModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the fetches; cache holds the partner selection that filterPromotions changes
 * and whose names savePromotions reads.
 */
abstract class BasePromotionUseCase(
    val repository: UserRepository,
    val cache: PartnerListHolder,
    val remoteSource: AdsService,
    dataConfig: DataConfig,
    uiHelper: DialogCallbacks,
) : BaseViewModel<PromotionAction>(dataConfig, uiHelper) {
    /**
     * Starts at 15 until pageSizeLoader writes the configured value.
     */
    @JvmField
    var pageSize = 15

    /** The list states the screen observes: partners, promotions, banners, news and code lookups. */
    @JvmField
    val state = ListState()

    /** The screen posts its actions here; each one is processed in turn. */
    @JvmField
    val events = actions

    /** The partner filters of the screen's lists, posted as actions too. */
    @JvmField
    val navigationEvent = actions

    /**
     * Publishes [state] to the screen. The actions are processed on the IO dispatcher, and a
     * LiveData value is set on the main thread only, so the caller switches to it here, as
     * PromotionViewModel's states do through requestAuthCheck: each state is delivered, in order.
     */
    suspend fun setResult(state: ListViewState) = withContext(Dispatchers.Main) {
        this@BasePromotionUseCase.state.value = state
    }

    override suspend fun process(action: PromotionAction) {
        // Actions not listed here are ignored; ClearPromotionCode posts an empty Success without
        // any repository call.
        when (action) {
            is LoadPromotions -> loadPromotions(action.partners, action.channels, action.filter)
            is FilterPromotions -> filterPromotions(action)
            is LoadInAppPromotions -> loadInAppPromotions()
            is ClearPromotionCode -> setResult(ClearPromotionCodeState(Success()))
            is CheckPromotionCode -> checkPromotionCode(action)
            else -> Unit
        }
    }

    suspend fun loadPromotions(
        partners: List<PartnerModel>,
        channels: List<RedemptionChannel>,
        filter: PromotionFilter,
    ) {
        // Partners go to Loading before the fetch starts, so the screen shows progress while
        // fetchPromotions runs.
        setResult(PartnersState(Loading()))
        coroutineScope {
            savePromotions(fetchPromotions(), partners, channels, filter)
        }
    }

    /**
     * Stores the fetched promotions with their movies, days and cinemas,
     * then publishes the stored promotions of the known partners.
     */
    suspend fun savePromotions(
        apiResult: ApiResult<List<PromotionModel>>,
        partnerModelList: List<PartnerModel>,
        channels: List<RedemptionChannel>,
        filter: PromotionFilter,
    ) {
        // Only a DataError result goes on; an ApiError or any other result stores nothing and
        // publishes no list.
        if (apiResult is ApiError || apiResult !is DataError) return

        // Only the keys are read below; the LinkedHashMap keeps the cache's order and collapses
        // duplicate partner names into one entry.
        val partnerKeyValues = LinkedHashMap<String?, Any?>()
        for (partner in cache.partnerLocalList as List<PartnerModel>) {
            partnerKeyValues[partner.name] = partner.type
        }
        // A successful result carries the promotions as its data.
        @Suppress("UNCHECKED_CAST")
        val data = apiResult.data as List<PromotionModel>?
        val promotions = data?.mapIndexed { index, promotion ->
            val partner = partnerModelList.firstOrNull {
                it.name == promotion.partner
            }
            // The index keeps the fetched order, so the third promotion gets 2; a promotion whose
            // partner name matches nothing in partnerModelList gets a null logo.
            promotion.toEntity(partner?.logoUrl, index)
        } ?: emptyList()
        val promotionMovies =
            data?.flatMap { it.toPromotionMovieEntities() } ?: emptyList()
        val promotionDays =
            data?.flatMap { it.toPromotionDayEntities() } ?: emptyList()
        val promotionCinemas =
            data?.flatMap { it.toPromotionCinemaEntities() } ?: emptyList()

        // All four lists are saved before the read below, so the published list comes from storage
        // rather than straight from the response.
        repository.savePromotions(promotions, promotionMovies, promotionDays, promotionCinemas)

        val partners = partnerKeyValues.keys.toList()
        // The names come from the cache, not from partnerModelList.
        val stored = repository.getPromotions(partners, filter)
        // The first flag is always true here, while filterPromotions sets it from whether no
        // partner is selected.
        setResult(PromotionListState(true, filterByChannels(stored, channels)))
    }

    abstract suspend fun fetchDefaults()

    suspend fun loadInAppPromotions() {
        // With the Dynamic_Ads flag off, the screen still gets a Success state, holding an empty
        // list.
        val promotions = if (!RemoteConfig.getInstance().getBoolean("Dynamic_Ads")) {
            emptyList()
        } else {
            remoteSource.getAds("PROMOTION_LIST")
        }
        setResult(InAppPromotionsState(Success(promotions)))
    }

    suspend fun filterPromotions(action: FilterPromotions) {
        // A reset ignores selected and unselected; otherwise the unselect call runs after the
        // select call.
        if (action.isReset) {
            cache.resetSelection()
        } else {
            cache.selectPartners(action.selected)
            cache.unselectPartners(action.unselected)
        }
        // The partner list is published before the promotions query, so the selection shows before
        // the filtered promotions arrive.
        setResult(PartnersState(Success(cache.items)))

        val selectedPartners = cache.items
            .filterIsInstance<PartnerItem>()
            .filter { it.isSelected }
        // True when no PartnerItem is selected; the query then receives an empty name list.
        val noneSelected = selectedPartners.isEmpty()
        val partnerNames = selectedPartners.map { it.partner.name }
        val stored = repository.getPromotions(partnerNames, action.filter)
        setResult(PromotionListState(noneSelected, filterByChannels(stored, action.channels)))
    }

    // Keeps promotions without channels, or redeemable through one of the given channels.
    private fun filterByChannels(
        promotions: List<PromotionModel>,
        channels: List<RedemptionChannel>,
    ) = promotions.filter { promotion ->
        promotion.redemptionChannels.isEmpty() || channels.isEmpty() ||
            promotion.redemptionChannels.any { channels.contains(it) }
    }

    suspend fun checkPromotionCode(action: CheckPromotionCode) {
        setResult(PromotionCodeState(Loading()))
        // The request uses the trimmed code, but the success pair carries the code as typed: " ABC
        // " is looked up as "ABC" and returned as " ABC ".
        val apiResult = repository.lookupDiscount(LookupDiscountRequest(action.input.code.trim()))
        if (apiResult is ApiError) {
            setResult(PromotionCodeState(apiResult.toFailure()))
            return
        }
        // Only a DataError that holds data publishes the found discount, paired with the input
        // code.
        if (apiResult is DataError) {
            val data = apiResult.data
            if (data != null) {
                setResult(PromotionCodeState(Success(Pair(data, action.input.code))))
            }
        }
    }

    /**
     * Called once per loadPromotions; its result decides whether savePromotions stores and
     * publishes anything.
     */
    abstract suspend fun fetchPromotions(): ApiResult<List<PromotionModel>>
}

/** The error state of a failed call. */
fun ApiError.toFailure() = toErrorResult()
