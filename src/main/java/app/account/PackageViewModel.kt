/*
 * Loads package lists and publishes their states, wrapped in Loyalty* types, through
 * requestAuthCheck, with a loading state before each result or error. loadPackages fetches
 * requirements, stores the list in UserSession.items and merges it into the shared
 * packageCache.items. The merge drops entries matched by FilterPredicate, appends the new items
 * and sorts by priority. It then publishes the cache without entries whose viewType is 1003.
 * refreshPackages loads an optional list as LoyaltyRedeemed, and other methods publish the user
 * type and contact details.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.packagelist.HomeListItem
import app.error.ApiError
import app.error.DataError
import app.home.filter.FilterPredicate
import app.home.filter.ItemListHolder
import app.home.filter.UserSession
import app.model.state.LoyaltyBalance
import app.model.state.LoyaltyEarned
import app.model.state.LoyaltyExpired
import app.model.state.LoyaltyRedeemed
import app.model.state.LoyaltyUserState
import com.dalnovex.majorcineplex.domain.models.ContactModel
import app.packagelist.PackageListItem
import app.repository.CinemaUseCase
import app.repository.CredentialsRefresher
import app.repository.DataConfig
import app.repository.BaseRepository
import app.repository.ConfigSource
import app.repository.ContactRepository
import app.repository.PackageRepository
import app.repository.loadOptionalList
import app.repository.loadRequirements
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import user.UserType
import com.dalnovex.majorcineplex.domain.models.PackageModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.event.AccountEvent
import ui.event.FetchMGenPackageEvent
import ui.event.FetchTermsConditionEvent

class PackageViewModel(
    private val packageRepository: PackageRepository,
    private val packageCache: ItemListHolder,
    private val settings: CinemaUseCase,
    private val remoteSource: ConfigSource,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<AccountEvent>(dataConfig, dialogCallbacks) {

    /**
     * Stays null until loadUserType sets it.
     */
    var userType: UserType? = null

    private val loading = MutableStateFlow(false)

    /** Flips the loading flag; [FlagToggler] calls it when the view model starts. */
    internal fun toggleLoading() {
        loading.value = !loading.value
    }

    init {
        viewModelScope.launch(block = FlagToggler(this))
    }

    override suspend fun process(event: AccountEvent) {
        // Any other AccountEvent subtype falls through the when and does nothing.
        when (event) {
            is FetchMGenPackageEvent -> loadPackages()
            is FetchTermsConditionEvent -> {
                refreshPackages()
            }
        }
    }

    /**
     * Syncs the contact session and then publishes an empty LoyaltyExpired success;
     * loadPackagesFallback calls it only after a successful credentials refresh.
     */
    private suspend fun awaitReady() {
        (userRepository as ContactRepository).syncSession()
        requestAuthCheck(LoyaltyExpired(AddressSuccessResult()))
    }


    suspend fun loadPackages() {
        requestAuthCheck(LoyaltyEarned(AddressLoadingResult()))
        // coroutineScope returns only after its async child has finished, so the await below only
        // unwraps a result that is already done.
        val deferred = coroutineScope {
            async { refreshRequirements() }
        }
        when (val result = deferred.await()) {
            is ApiError -> requestAuthCheck(
                LoyaltyEarned(result.toErrorResult())
            )

            is DataError -> {
                // When data is null the cache update is skipped, but the current cache contents
                // are still published below.
                val data = result.data as List<PackageModel>?
                if (data != null) {
                    UserSession.items = data
                    val repo = packageCache
                    // The first argument is true exactly when the model's id is null.
                    val listItems = data.map { PackageListItem(it.id == null, it) }
                    val mutableList = repo.items
                    // Whatever FilterPredicate matches is removed before the new items are
                    // appended to the shared cache list.
                    mutableList.removeIf(FilterPredicate())
                    mutableList.addAll(listItems)
                    if (mutableList.size > 1) {
                        // Sorts by ascending priority and skips lists of size 0 or 1; the cast
                        // needs every cache entry to be a HomeListItem.
                        mutableList.sortWith(compareBy<Any?> { (it as HomeListItem).priority })
                    }
                }
                val items = packageCache.items
                // Entries with viewType 1003 stay in the cache but are left out of the published
                // list, and the cast needs every entry to be a PackageListItem.
                val filtered = items.filter {
                    (it as PackageListItem).viewType != 1003
                }
                requestAuthCheck(
                    LoyaltyEarned(AddressSuccessResult(data = filtered)
                    )
                )
            }
        }
    }

    suspend fun refreshPackages() {
        requestAuthCheck(LoyaltyRedeemed(AddressLoadingResult()))
        // safeApiCall wraps the load, so its result arrives as DataError or ApiError instead of a
        // raw response.
        when (
            val result = (remoteSource as BaseRepository).safeApiCall { remoteSource.loadOptionalList() }
        ) {
            is DataError -> requestAuthCheck(
                LoyaltyRedeemed(AddressSuccessResult(data = result.data))
            )

            is ApiError -> requestAuthCheck(
                LoyaltyRedeemed(result.toErrorResult())
            )
        }
    }

    private suspend fun loadPackagesFallback() {
        requestAuthCheck(LoyaltyExpired(AddressLoadingResult()))
        // The credentials refresh runs inside the contact repository's safeApiCall; on success
        // awaitReady publishes the LoyaltyExpired success state.
        when (val result = (userRepository as ContactRepository).let { repo -> repo.safeApiCall { CredentialsRefresher(repo).refresh() } }) {
            is DataError -> {
                awaitReady()
            }

            is ApiError -> requestAuthCheck(
                LoyaltyExpired(result.toErrorResult())
            )
        }
    }

    /**
     * Returns the safeApiCall result unchanged, and loadPackages then branches on ApiError or
     * DataError.
     */
    private suspend fun refreshRequirements() =
        packageRepository.safeApiCall { packageRepository.loadRequirements() }

    /** Reads the signed-in user's type ([ConfigLoader2]) and publishes it. */
    suspend fun loadUserType() {
        val type = userRepository.getSessionState()
        userType = type
        // The field is set before publishing, so userType matches the state observers receive.
        requestAuthCheck(LoyaltyUserState(type))
    }

    /** Loads the user's contact ([CommunicationLoader]) and publishes its phone and email. */
    suspend fun loadCommunication() {
        val result = (userRepository as ContactRepository).refreshSession()
        if (result is DataError) {
            // Only a DataError publishes anything; null data reaches AddressSuccessResult as a
            // null communication through the safe calls.
            requestAuthCheck(LoyaltyBalance(AddressSuccessResult((result.data as ContactModel?)?.communication)))
        }
    }
}
