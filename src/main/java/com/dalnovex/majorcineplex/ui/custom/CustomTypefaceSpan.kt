/*
 * Restyles a span of text with one fixed typeface, pixel text size and color. Neither hook calls
 * super, so the family passed to TypefaceSpan is never applied to the paint.
 */
package com.dalnovex.majorcineplex.ui.custom

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String? = null, private val newType: Typeface, private val newSize: Float, private val newColor: Int) : TypefaceSpan(family) {

    companion object {
        // Applies the span's typeface, text size and color to the given paint.
        private fun applyTextStyle(paint: Paint, typeface: Typeface, size: Float, color: Int) {
            paint.typeface = typeface
            paint.textSize = size
            paint.color = color
        }
    }

    /**
     * Measuring and drawing get the same style, so the layout reserves room for exactly the font
     * that is later drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyTextStyle(paint, newType, newSize, newColor)
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTextStyle(ds, newType, newSize, newColor)
    }
}
