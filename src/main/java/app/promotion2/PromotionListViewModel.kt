package app.promotion2

import app.action.LoadPromotions
import app.action.PromotionAction
import app.error.ApiResult
import app.error.DataError
import app.repository.AdsService
import app.repository.DataConfig
import app.repository.FetchByIdsCoroutine
import app.repository.loadPartners
import app.data.UserRepository
import app.resource.Success
import app.ui.dialog.DialogCallbacks
import app.viewstate.PartnersState
import com.dalnovex.majorcineplex.domain.models.PartnerModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import partners.PartnerListHolder

/**
 * The promotions tab's view model (PromotionFragment): the discounts come from the API, the
 * partners from the partner list.
 */
class PromotionListViewModel(
    repository: UserRepository,
    cache: PartnerListHolder,
    remoteSource: AdsService,
    dataConfig: DataConfig,
    uiHelper: DialogCallbacks,
) : BasePromotionUseCase(repository, cache, remoteSource, dataConfig, uiHelper) {

    /**
     * The first load reads the partners first: the promotions are stored and published by the
     * partners of the partner list, and take their logos from it when the screen names none. The
     * partners are published with the promotions (fetchPromotions).
     */
    override suspend fun process(action: PromotionAction) {
        if (action is LoadPromotions) {
            loadPartners()
            val partners = action.partners.ifEmpty {
                cache.partnerLocalList.orEmpty().filterIsInstance<PartnerModel>()
            }
            loadPromotions(partners, action.channels, action.filter)
            return
        }
        super.process(action)
    }

    /** Every discount on offer (GET discounts, no coupon ids, featured or not). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPromotions(): ApiResult<List<PromotionModel>> {
        val result = repository.safeApiCall { FetchByIdsCoroutine(null, repository, null)() } as ApiResult<List<PromotionModel>>
        // The partners read before are published now, after the loading state loadPromotions
        // set, so the partner grid shows once the promotions are in.
        setResult(PartnersState(Success(cache.items)))
        return result
    }

    /**
     * Loads the partners the promotions are grouped by, all types, and publishes them. When the
     * call fails, the partners known before stay (none at first).
     */
    override suspend fun fetchDefaults() {
        loadPartners()
        setResult(PartnersState(Success(cache.items)))
    }

    /** Reads the partners, all types, into the partner list (unpublished). */
    private suspend fun loadPartners() {
        val result = repository.safeApiCall { repository.loadPartners() }
        cache.partnerLocalList = (result as? DataError)?.data as List<*>? ?: cache.partnerLocalList ?: emptyList<PartnerModel>()
        cache.filterPartners("", "")
    }
}
