package com.dalnovex.majorcineplex.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object QrCodeUtils {

    /**
     * ARGB ints: -0x1 is 0xFFFFFFFF (opaque white) and -0x1000000 is 0xFF000000 (opaque black).
     */
    private var WHITE = -0x1
    private var BLACK = -0x1000000

    /**
     * This method generates a Bitmap image which contains a QR code created
     * from your input string. You get to define the height and width of the
     * image encoding.
     * @param value Input string that will be encoded to QR code
     * @param format The image format we need, as defined in ZXing BarcodeFormat class
     * @param img_width The width of the image in pixels
     * @param img_height The height of the image in pixels
     * @return Bitmap object
     */
    fun encodeAsBitmap(value: String?, format: BarcodeFormat, img_width: Int, img_height: Int): Bitmap? {
        if (value == null) return null
        var contents: String? = null
        // Hints are built only when some char is above U+00FF. Otherwise hints stays null and the
        // writer uses its default margin and charset. MARGIN 0 drops the quiet zone around the
        // code.
        val hints = guessAppropriateEncoding(value)?.let {
            contents = value
            val emptyHint = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            emptyHint[EncodeHintType.MARGIN] = 0
            emptyHint[EncodeHintType.CHARACTER_SET] = "UTF-8"
            emptyHint[EncodeHintType.MARGIN] = 0
            emptyHint
        }

        // contents equals value on both paths.
        contents = contents ?: value
        val writer = MultiFormatWriter()
        val result: BitMatrix
        try {
            // An IllegalArgumentException from encode makes this return null instead of throwing.
            result = writer.encode(contents!!, format, img_width, img_height, hints)
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        } catch (we: WriterException) {
            // Contents do not fit the chosen format
            return null
        }

        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // Row-major layout: pixel (x, y) sits at y * width + x, so with width 200, (3, 2)
                // lands at index 403.
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
        }
        val topHexIndex = 0
        val leftHexIndex = 0
        val rightHexIndex = 0
        val bottomHexIndex = 0

        // All padding values are 0, so newWidth and newHeight equal the bitmap size and the stride
        // matches one row.
        val newWidth = width + leftHexIndex + rightHexIndex
        val newHeight = height + topHexIndex + bottomHexIndex

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, newWidth, 0, 0, newWidth, newHeight + bottomHexIndex)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Very crude at the moment
        for (i in 0 until contents.length) {
            // Chars up to U+00FF fit ISO-8859-1. Anything above needs UTF-8.
            if (contents[i] > '\u00FF') {
                return "UTF-8"
            }
        }
        return null
    }
}
