/*
 * Encodes text with QrCodeUtils.encodeAsBitmap and decodes the drawn bitmap with ZXing's
 * QRCodeReader, so the tests check that the image really scans, not just its size. It also checks
 * that null or unencodable input gives no bitmap.
 */
package com.dalnovex.majorcineplex.utils

import android.app.Application
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeUtilsTest {

    /**
     * Copies the ARGB pixels row by row, using the width as the stride, into a luminance source.
     * HybridBinarizer turns that into black and white before decoding. decode throws if it finds
     * no code, and that throw fails the test.
     */
    private fun read(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun ticketCodeReadsBackFromTheDrawnQr() {
        val bitmap = QrCodeUtils.encodeAsBitmap("BK-20240105-0042", BarcodeFormat.QR_CODE, 300, 300)!!
        assertEquals(300, bitmap.width)
        assertEquals(300, bitmap.height)
        assertEquals("BK-20240105-0042", read(bitmap))
        // text beyond Latin-1 is encoded as UTF-8
        assertEquals("ตั๋ว 7", read(QrCodeUtils.encodeAsBitmap("ตั๋ว 7", BarcodeFormat.QR_CODE, 300, 300)!!))
    }

    @Test
    fun noCodeOrAnUnencodableOneGivesNoImage() {
        assertNull(QrCodeUtils.encodeAsBitmap(null, BarcodeFormat.QR_CODE, 300, 300))
        // EAN-13 accepts only digits, so this text cannot be encoded. The helper is expected to
        // return null rather than throw.
        assertNull(QrCodeUtils.encodeAsBitmap("not digits", BarcodeFormat.EAN_13, 300, 100))
    }
}
