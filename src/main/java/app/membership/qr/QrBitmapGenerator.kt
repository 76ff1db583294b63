package app.membership.qr

import android.graphics.Bitmap
import android.graphics.Color
import app.api.ErrorType
import app.error.ApiError
import app.error.DataError
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class QrBitmapGenerator(
    private val viewModel: MembershipViewModel,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the lookup and cleared at the end, after every branch has run.
        viewModel.state.update { it.copy(isLoading = true) }
        when (
            val response = viewModel.membershipRepository.resolveCardNumber()
        ) {
            is DataError -> {
                if (response.data != null) {
                    val cardNumber = response.data as String
                    // Published before encoding, so the number is kept even when QR generation
                    // fails.
                    viewModel.state.update { it.copy(cardNumber = cardNumber) }
                    val qrResponse = try {
                        // Level Q can recover about 25% of damaged codewords. MARGIN 1 keeps a
                        // one-module quiet zone.
                        val hints = mutableMapOf<EncodeHintType, Any>(
                            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.Q,
                            EncodeHintType.MARGIN to 1
                        )
                        val bitMatrix = QRCodeWriter().encode(
                            cardNumber,
                            BarcodeFormat.QR_CODE,
                            size,
                            size,
                            hints
                        )
                        // Row-major order, index = y * size + x. For size 200, index 401 gives x =
                        // 1 and y = 2.
                        val pixels = IntArray(size * size) { index ->
                            val x = index % size
                            val y = index / size
                            if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        }
                        DataError(
                            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
                                // Stride equals width because rows are packed with no padding.
                                setPixels(pixels, 0, size, 0, 0, size, size)
                            }, null
                        )
                    } catch (e: Exception) {
                        // Any failure while encoding or building the bitmap becomes a default
                        // ApiError.
                        ApiError(null, null, 6)
                    }
                    when (qrResponse) {
                        is DataError -> viewModel.state.update { it.copy(qrCode = qrResponse.data as Bitmap) }
                        is ApiError -> {
                            viewModel.state.update { it.copy(errorMessage = qrResponse.message) }
                            // Support info is loaded whenever no QR code was produced.
                            viewModel.loadSupportInfo()
                        }
                    }
                } else {
                    viewModel.loadSupportInfo()
                }
            }
            is ApiError -> {
                viewModel.state.update {
                    it.copy(
                        errorMessage = response.message,
                        isLoggedOut = response.statusCode == ErrorType.UNAUTHORIZED_ACCESS
                    )
                }
                viewModel.loadSupportInfo()
            }
        }
        viewModel.state.update { it.copy(isLoading = false) }
    }
}
