package accountmanagement

import com.dalnovex.majorcineplex.domain.models.UserInfoModel

/**
 * Snapshot of the account screen. It starts with no user, a null name, an empty package list and
 * every flag false.
 */
data class AccountManagementUiState(
    val userInfoModel: UserInfoModel? = null,
    val name: String? = null,
    val loyaltyPackages: List<PackageInfo2> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isLoggedOut: Boolean = false,
    val showMgenRegistration: Boolean = false,
    val showMpassSubscription: Boolean = false,
)
