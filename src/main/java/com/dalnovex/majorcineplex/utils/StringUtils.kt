/*
 * Builds styled display strings: an amount with its currency text shrunk, a card number reduced to
 * its first four and last four digits, and a value followed by a unit with its own size and color.
 * The static helpers take a Context for resources, and an instance only stores one to pass to the
 * card-number formatter.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Context
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.dalnovex.majorcineplex.R

class StringUtils(private val myContext: Context) {

    companion object {
        /**
         * getSmallCurrency
         * @param context
         * @param amountString amount with currency string
         * @return SpannableString formatted amount with small thai money character
         */
        fun getSmallCurrency(context: Context?, amountString: String?): SpannableString? {
            if (context != null && amountString != null) {
                val currentString = context.getString(R.string.thai_money)
                val smallCharacter = SpannableString(amountString as CharSequence)
                // The span runs from the first occurrence of the currency text to the end of the
                // string, so everything after it shrinks to 60% too.
                smallCharacter.setSpan(RelativeSizeSpan(0.6F), amountString.indexOf(currentString), amountString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                return smallCharacter
            }
            return null
        }

        fun getCreditCardNumberFormat(context: Context?, cardNumber: String?): String?{
            // A null card number, or one shorter than 16 characters, is returned unchanged;
            // "1234567812345678" yields the parts "1234" and "5678", and a null context gives
            // null.
            if ((cardNumber?.length ?: 0) < 16)
                return cardNumber
            val firstPart = cardNumber?.substring(0, 4)
            val secondPart = cardNumber?.substring(12, 16)
            return context?.getString(R.string.add_payment_method_format_credit_card_number, firstPart, secondPart)
        }

        /** addUnitIntoValue under the argument names some callers use: data (value), unit, defaultColor (textColor). */
        fun addUnitIntoValue(context: Context?, data: String, unit: String, defaultColor: Int): SpannableString? =
            addUnitIntoValue(context, value = data, unitString = unit, textColor = defaultColor)

        fun addUnitIntoValue(context: Context?, value: String, unitString: String, textSize: Int? = context?.resources?.getDimensionPixelSize(R.dimen._9sdp), textColor: Int = 0, needConcatString: Boolean = true): SpannableString? {
            var text = textColor

            // Zero means no color was given: gray_175 is used when a context exists, and otherwise
            // the color span below is skipped.
            if (text == 0) {
                context?.let {
                    text = ContextCompat.getColor(context, R.color.gray_175)
                }
            }

            var newValue = value
            if (needConcatString)
                newValue += " $unitString"

            val span = SpannableString(newValue as CharSequence)

            // This finds the first match of the unit text; for example, "120" with "min" becomes
            // "120 min", point is 4 and the styled range is 4 to 7. When needConcatString is
            // false, the unit must already be in value.
            val point = newValue.indexOf(unitString)

            // The size is in pixels, and with no context the default size is null, so 0 is used.
            span.setSpan(AbsoluteSizeSpan(textSize ?: 0), point,point+unitString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            if (text != 0) {
                span.setSpan(ForegroundColorSpan(text), point, point+unitString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            return span
        }
    }


    /**
     * getCreditCardNumberFormat
     * @return card number formatted with its first and last four digits
     */
    fun getCreditCardNumberFormat(cardNumber: String?): String? {
        return Companion.getCreditCardNumberFormat(myContext, cardNumber)
    }
}
