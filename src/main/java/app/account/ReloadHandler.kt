package app.account

import app.api.models.ContentJson
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.repository.PackageRepository
import app.ui.dialog.DialogCallbacks
import api.LegalDocumentsApi
import kotlinx.coroutines.Job
import responses.FlowResponse
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import ui.event.AccountEvent
import ui.event.FetchTermsConditionEvent

/**
 * The M-Gen payment review's view model: the order's countdown ([reloadJob], ticking into
 * [listState]), the terms and conditions it fetches on [FetchTermsConditionEvent], and the
 * cancellation of an order the member leaves ([useCase] and [contactRepository], one per auth mode).
 */
class ReloadHandler(
    packageRepository: PackageRepository,
    private val legalDocumentsApi: LegalDocumentsApi,
    config: DataConfig,
    uiAction: DialogCallbacks,
) : BaseViewModel<AccountEvent>(config, uiAction) {

    @JvmField val useCase = LoyaltyOrderCancellation(packageRepository)

    @JvmField val contactRepository = useCase

    /** The running countdown; the screen cancels it when it pauses. */
    @JvmField var reloadJob: Job? = null

    /** The states the screen observes: countdown ticks and the terms' load. */
    @JvmField val listState: ListState = navigation

    override suspend fun process(action: AccountEvent) {
        if (action is FetchTermsConditionEvent) {
            listState.postValue(FlowResponse(AddressLoadingResult()))
            val state = try {
                AddressSuccessResult(legalDocumentsApi.getMGenDocument().contentList?.map { (it as ContentJson).toContentModel() }.orEmpty())
            } catch (e: Exception) {
                AddressErrorResult(e.message)
            }
            listState.postValue(FlowResponse(state))
        }
    }
}

/** Cancels a loyalty order; the review names it both ways, for a local and a remote sign-in. */
class LoyaltyOrderCancellation(private val packageRepository: PackageRepository) {
    suspend fun clearCache(orderId: String) = packageRepository.cancelOrder(orderId)

    suspend fun getCinemaAds(orderId: String) = packageRepository.cancelOrder(orderId)
}
