package app.membership.qr

import androidx.lifecycle.ViewModel
import app.error.ApiError
import app.error.DataError
import app.model.ContactUsModel
import app.repository.ContactUsDaoRepository
import app.util.CardNumberResolver
import app.util.DashInserter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MembershipViewModel(
    internal val membershipRepository: CardNumberResolver,
    internal val qrRepository: QrRepository,
    internal val configRepository: ContactUsDaoRepository,
    private val nameNormalizer: DashInserter
) : ViewModel() {

    /**
     * Starts empty: no card number, no QR code, not loading, no error.
     */
    internal val state = MutableStateFlow(
        value = MembershipUiState(
            cardNumber = "",
            qrCode = null,
            supportNumber = "",
            isLoggedOut = false,
            errorMessage = null,
            isLoading = false
        )
    )

    /**
     * Read-only view for the UI. Updates go through state.
     */
    val stateFlow = state.asStateFlow()

    internal suspend fun loadSupportInfo() {
        val response = configRepository.getContactUsByType("SUPPORT")
        // Only the first phone is used. Missing data or an empty list passes an empty string to
        // insertDashes.
        when (response) {
            is DataError -> (response.data as ContactUsModel?)
                ?.phoneList
                ?.firstOrNull()
                .let { DashInserter.insertDashes(it as String? ?: "") }
                .let { support ->
                    state.update { it.copy(supportNumber = support) }
                }
            is ApiError -> state.update { it.copy(errorMessage = response.message) }
        }
    }

    /**
     * The support-number load ([loadSupportInfo]) under the name its Java continuation frame,
     * LoadMembershipContinuation, resumes it by; public, as Java cannot call an internal member.
     */
    suspend fun loadMembership() = loadSupportInfo()
}
