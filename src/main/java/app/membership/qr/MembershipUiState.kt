package app.membership.qr

import android.graphics.Bitmap

/**
 * Immutable state of the membership card screen; qrCode and errorMessage may be null.
 */
data class MembershipUiState(
    val cardNumber: String,
    val qrCode: Bitmap?,
    val supportNumber: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    val isLoggedOut: Boolean,
)
