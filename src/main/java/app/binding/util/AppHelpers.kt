/*
 * Extension helpers that data-binding layouts call to fill TextViews: a highlight flag picks both
 * font and colour, dates are formatted with the app's current locale, region keys become localized
 * names or a distance, HTML gets tappable links, and text between '$' marks gets coloured or
 * styled. No state is shared, and each call writes straight to the given view. Several functions
 * only forward to others under the names the bindings use.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.binding.util

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.common.DateFormats
import app.binding.util.BindingLocales as AppUtils
import app.region.CinemaRegion
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.custom.CustomTypefaceSpan
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import app.serialization.branch.CollectionsHelper

fun TextView.applyHighlightStyle(isHighlight: Boolean) {
    val fontRes = if (isHighlight) R.font.samakarn_bold else R.font.samakarn_regular
    val colorRes = if (isHighlight) R.color.text_yellow else R.color.white
    typeface = ResourcesCompat.getFont(context, fontRes)
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setDateText(timestamp: Long?) {
    // A null timestamp leaves whatever text the view already shows.
    if (timestamp != null) {
        val date = Date(timestamp)
        text = DateFormats.formatDayMonthYearLocalized(date, AppUtils.getCurrentLocale(context))
    }
}

/**
 * Shows the distance in kilometres when [distanceKm] is set, otherwise the localized name for
 * [text] (a known region resource, or the key turned into capitalized words).
 */
fun TextView.setLocalizedText(text: String?, distanceKm: Double?) {
    this.text = if (distanceKm == null) {
        if (text != null) {
            // Map values are either string resource IDs (Int) or plain Strings. An unknown key
            // falls back to words, e.g. "BANGKOK_CENTRAL" gives "bangkok central" and then
            // "Bangkok central".
            val label: Any = CinemaRegion.regionNames[text]
                ?: text.lowercase().replace('_', ' ').replaceFirstChar { it.titlecase() }
            if (label is Int) context.getString(label) else label as String
        } else {
            null
        }
    } else {
        // A non-null distance wins over the region key; formatting uses the default locale, not
        // the app locale.
        String.format(context.getString(R.string.unit_km), distanceKm)
    }
}

fun TextView.setHtmlText(htmlContent: String?) {
    linksClickable = true
    // Without LinkMovementMethod the anchors from Html.fromHtml are drawn but do not react to
    // taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
}

fun TextView.setPromotionValidText(validUntilDate: Date?, isBarcodePromotion: Boolean?) {
    // The barcode flag takes priority over the date; when neither applies the text is left
    // unchanged.
    if (isBarcodePromotion == true) {
        text = context.getString(R.string.discounts_scan_barcode)
    } else if (validUntilDate != null) {
        text = context.getString(
            R.string.promotion_valid_until,
            DateFormats.formatDayMonthYear(validUntilDate, AppUtils.getCurrentLocale(context)),
        )
    }
}

/** The "valid until" text of a coupon, as [setPromotionValidText] shows it. */
fun TextView.setDateText(validUntilDate: Date?, isBarcodePromotion: Boolean?) {
    setPromotionValidText(validUntilDate, isBarcodePromotion)
}

fun fiveMinutesFromNow(): Long {
    // 300000 ms is 5 × 60 × 1000, i.e. five minutes in epoch milliseconds.
    return Calendar.getInstance().timeInMillis + 300000
}

/** Colors the part of [text] between the first two '$' marks and shows it without the marks. */
fun TextView.setHighlightedText(text: String?, highlightColor: Int?) {
    text?.let {
        var startIndex = -1
        var endIndex = -1
        // Indices are for the text after the marks are removed: in "Get $50%$ off" the marks sit
        // at 4 and 8, so the end is 7, and the span [4, 7) covers "50%" in "Get 50% off".
        for (i in text.indices) {
            if (text[i] == '$' && startIndex == -1) {
                startIndex = i
            } else if (text[i] == '$') {
                endIndex = i - 1
                break
            }
        }

        // Every '$' is removed, including any after the second one.
        val cleanedText = text.replace("\$", "")
        val spannableString = SpannableString(cleanedText)
        // With no '$' the whole text is coloured; with a single '$' the colour runs from that
        // point to the end.
        val actualStartIndex = if (startIndex == -1) 0 else startIndex
        val actualEndIndex = if (endIndex == -1) cleanedText.length else endIndex

        // The clamp keeps the span inside the cleaned text before setSpan is called.
        val start = max(0, actualStartIndex)
        val end = min(cleanedText.length, actualEndIndex)

        // A null colour falls back to the yellow colour resource.
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor ?: ContextCompat.getColor(context, R.color.yellow)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }
}

/** Styles the part of [text] between the first two '$' marks with the highlight font and colour and shows it without the marks. */
fun setStyledHighlightText(textView: TextView, text: String?, highlightColor: Int?) {
    text?.let {
        var iStart = -1
        var iEnd = -1
        // Same mark search and index shift as setHighlightedText, so "Get $50%$ off" styles "50%".
        for (i in it.indices) {
            if (it[i] == '$' && iStart == -1) {
                iStart = i
            }
            else if (it[i] == '$') {
                iEnd = i - 1
                break
            }
        }

        val cleanedText = it.replace("\$", "")
        val spannable = SpannableString(cleanedText)
        if (iStart == -1) iStart = 0
        if (iEnd == -1) iEnd = cleanedText.length

        val mStart = max(0, iStart)
        val mEnd = min(cleanedText.length, iEnd)

        // The span takes the view's current text size, so the highlighted part keeps the
        // surrounding size.
        val typeface = ResourcesCompat.getFont(textView.context, R.font.samakarn_regular)
        // If the font cannot be loaded, no span is set, but the text is still shown without its
        // '$' marks.
        if (typeface != null) {
            val customTypefaceSpan = CustomTypefaceSpan(
                null,
                typeface,
                textView.textSize,
                highlightColor ?: ContextCompat.getColor(textView.context, R.color.yellow),
            )
            spannable.setSpan(customTypefaceSpan, mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannable
    }
}

fun TextView.setFormattedDateOrNA(date: Date?) {
    // A null date shows the literal "N/A", which is not taken from a resource and so is not
    // localized.
    text = if (date != null) DateFormats.formatDayMonthYearOrNA(date, AppUtils.getCurrentLocale(context)) else "N/A"
}

/** setFormattedDateOrNA and setLocalizedText under the names the bindings call. */
fun TextView.setDate(date: Date?) = setFormattedDateOrNA(date)
fun TextView.setDistance(text: String?, distanceKm: Double?) = setLocalizedText(text, distanceKm)
fun TextView.setLabelAndValue(text: String?, distanceKm: Double?) = setLocalizedText(text, distanceKm)
