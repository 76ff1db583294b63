/*
 * Data binding adapters and helpers that put text, colors, icons and visibility onto TextViews,
 * ImageViews, text inputs and layouts of the ticket, payment and search screens. The text-field
 * helpers work in sets for two-way binding: a setter that skips values already shown, a getter
 * that reads the field back, and a registration that hooks up a watcher carrying the binding's
 * change listener. The ticket adapters map status strings such as DRAFT or PAID to resource
 * strings, colors and drawables. The span adapters strip '$' markers from a message and color the
 * text between them, or make it clickable. No function keeps state between calls, and the last
 * group only forwards to Kotlin's Intrinsics checks.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.binding.ClickableLinkSpan
import app.databinding.FieldTextWatcher
import app.databinding.ActionDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.databinding.InverseBindingListener
import app.model.filters.RatingIcons
import app.payment.getPaymentMethodTitle
import app.region.SystemTypeParser
import com.google.android.material.textfield.TextInputEditText
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.custom.TextInputLayout
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import app.cinema.ui.SearchTextWatcher

/**
 * Reads the field back as a plain string, dropping any spans, for the getter side of the two-way
 * binding.
 */
fun getEditTextString(text: TextInputEditText) : String {
    return text.text.toString()
}

/**
 * Writes a bound value into the field while keeping the cursor where the user left it; a null
 * value leaves the field unchanged.
 */
fun setTextKeepCursor(text: TextInputEditText, value: String?) {
    // The field already shows it (the user's typing came back through the bound value): leave it
    // and its watchers alone.
    if (value != null && text.text?.toString() == value) return
    if (value != null) {
        // Cursor position before the replace, used to tell whether the user was typing at the end.
        val selectionEnd = text.selectionEnd
        val atEnd = text.text != null && text.text!!.length == selectionEnd
        text.setText(value)
        // A cursor at the end stays at the new end: cursor 3 in "abc" becomes 4 in "abcd".
        // Otherwise the old offset is reused, which throws IndexOutOfBoundsException when the new
        // text is shorter (offset 5 into "ab"); that failure is only logged to Crashlytics.
        try {
            text.setSelection(if (atEnd) text.text?.length ?: 0 else selectionEnd)
        } catch (ex: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().log(ex.toString())
        }
    }
}
/**
 * Registers the change-event side of the two-way binding: edits reach the binding through the
 * watcher built around callback.
 */
fun addTextChangedCallback(text: TextInputEditText, callback: InverseBindingListener?) {
    text.addTextChangedListener(FieldTextWatcher(callback, 0))
}

/**
 * Null values are ignored, and an equal value is not written again, so text coming back from the
 * field itself does not reset it.
 */
fun setLayoutText(layout: TextInputLayout, value: String?) {
    value?:return
    if (layout.getText() != value) layout.setText(value)
}
fun getLayoutText(layout: TextInputLayout) : String {
    return layout.getText()
}

/**
 * The watcher goes on the layout's inner input field, the view that receives the typing.
 */
fun addTextWatcher(layout: TextInputLayout, callback: InverseBindingListener?) {
    layout.binding.inputField.addTextChangedListener(FieldTextWatcher(callback, 0))
}

/*
* Masks the first six characters and groups the result in blocks of four
* */
fun maskCardNumber(cardNumber: String?): String {
    if (cardNumber == null) {
        return ""
    }
    val builder = StringBuilder()
    // For "1234567890123456" maskEnd is 5, so the first six digits become XXXXXX, and the loop
    // puts a space before every fourth index, giving "XXXX XX78 9012 3456".
    val maskEnd = minOf(5, cardNumber.length - 1)
    val masked = cardNumber.replaceRange(0..maskEnd, "XXXXXX")
    for (i in masked.indices) {
        if (i > 0 && i % 4 == 0) {
            builder.append(" ")
        }
        builder.append(masked[i])
    }
    return builder.toString()
}

@BindingAdapter("android:setTotalPriceText")
fun TextView.setTotalPriceText(price: Double) {
    // The price is formatted through the resource's format specifiers in the device's default
    // locale.
    text = String.format(context.getString(R.string.seat_total_price), price)
}
/*
* Set Ticket Status Label
* */
@BindingAdapter("android:setTicketStatusLabel")
fun TextView.setTicketStatusLabel(ticketStatus: String?) {
    // A null status leaves the text and tint untouched; an unknown one blanks the text and sets
    // the tint to transparent.
    ticketStatus?.let {
        text = when (ticketStatus) {
            "DRAFT" -> context.getString(R.string.pending_title)
            "PARTIALLY_CANCELLED" -> context.getString(R.string.failed_title)
            "CANCELLED" -> context.getString(R.string.refunded_title)
            "RESERVED" -> context.getString(R.string.ticket_history_text_reserved)
            "PAID" -> context.getString(R.string.ticket_history_text_paid)
            "WATCHED" -> context.getString(R.string.ticket_history_text_watched)
            else -> ""
        }
        backgroundTintList = when (ticketStatus) {
            "DRAFT" ->  ContextCompat.getColorStateList(context,R.color.pending_status_bg)
            "CANCELLED" -> ContextCompat.getColorStateList(context,R.color.refunded_status_bg)
            "PAID" -> ContextCompat.getColorStateList(context, R.color.green)
            "RESERVED" -> ContextCompat.getColorStateList(context, R.color.orange)
            "PARTIALLY_CANCELLED" -> ContextCompat.getColorStateList(context,R.color.failed_status_bg)
            "WATCHED" -> ContextCompat.getColorStateList(context,R.color.grey_8)
            else -> ContextCompat.getColorStateList(context,android.R.color.transparent)
        }
    }
}

/*
* Set Ticket Status Message
* */
@BindingAdapter("android:setTicketStatusMessage")
fun TextView.setTicketStatusMessage(ticketStatus: String?) {
    // Only DRAFT, PARTIALLY_CANCELLED and CANCELLED have a message; any other non-null status
    // clears the text.
    ticketStatus?.let {
        text = when (ticketStatus) {
            "DRAFT" -> context.getString(R.string.this_ticket_is_pending)
            "PARTIALLY_CANCELLED" -> context.getString(R.string.this_ticket_has_failed)
            "CANCELLED" -> context.getString(R.string.this_ticket_was_refunded)
            else -> ""
        }
    }
}


/*
* Set Ticket Title Background
* */
@BindingAdapter("android:setTicketTitleBackground")
fun ConstraintLayout.setTicketTitleBackground(ticketStatus: String?) {
    // Uses the same three statuses as the message adapter; other statuses set a transparent
    // background, and null leaves it as it is.
    ticketStatus?.let {
        setBackgroundResource(
            when (ticketStatus) {
                "DRAFT" -> R.color.pending_ticket_title_bg
                "PARTIALLY_CANCELLED" -> R.color.failed_ticket_title_bg
                "CANCELLED" -> R.color.refunded_ticket_title_bg
                else -> android.R.color.transparent
            }
        )
    }
}

/*
* Set Ticket Status Icon
* */
@BindingAdapter("android:setTicketStatusIcon")
fun ImageView.setTicketStatusIcon(ticketStatus: String?) {
    // There is no null check here: null and unknown statuses both fall through to the transparent
    // color resource.
    setImageResource(
        when (ticketStatus) {
            "DRAFT" -> R.drawable.upcoming_tickets
            "PARTIALLY_CANCELLED" -> R.drawable.failed_ticket_view
            "CANCELLED" -> R.drawable.refunded_ticket_icon
            else -> android.R.color.transparent
        }
    )
}

/*
* Set Initial Character UpperCase
* */
@BindingAdapter("android:formattedNameList")
fun TextView.setFormattedNameList(filters: List<String>?) {
    // Each entry is lowercased, its first letter titlecased and its underscores turned into
    // spaces, so ["SCI_FI", "drama"] shows "Sci fi, Drama"; a null list shows empty text.
    text = filters?.map {
        it.lowercase(Locale.getDefault()).replaceFirstChar { first -> first.titlecase() }.replace('_',' ')
    }?.joinToString(", ") { it } ?: ""
}

/*
* Highlight the matches of the search key
* */
@BindingAdapter("highlightMatch", "highlightQuery")
fun TextView.highlightSearchMatch(name: String, searchKey: String) {
    // Both strings are lowercased with Locale.ROOT, so the match ignores case and the default
    // locale, while the spans are laid on the original name at the same indices.
    val lowerText = name.lowercase(Locale.ROOT)
    val lowerQuery = searchKey.lowercase(Locale.ROOT)

    var index = lowerText.indexOf(lowerQuery)
    if (index >= 0) {
        val spannable = SpannableString(name)

        // Matches never overlap, because each search resumes at the previous end: "Avatar" with
        // "a" highlights indices 0, 2 and 4. Without any match the plain name is shown.
        while (index >= 0) {
            val boldSpan = StyleSpan(Typeface.BOLD)

            // Clamping keeps the span inside name if lowercasing changed the text's length.
            val start = index.coerceAtMost(name.length)
            val end = (index + searchKey.length).coerceAtMost(name.length)

            // Each match gets a white color span and a bold span over the same range.
            spannable.setSpan(
                   ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                boldSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // An empty match cannot advance, so the search stops there
            index = if (end > start) lowerText.indexOf(lowerQuery, end) else -1
        }

        text = spannable
    } else {
        text = name
    }
}

/*
* Show only for card or cash payments
* */
@BindingAdapter("android:ticketCardStatus")
fun TextView.setCardOrCashVisibility(ticketPaymentStatus: String?) {
    // Null leaves visibility unchanged; any other value hides the view unless it is CARD or
    // M_CASH.
    ticketPaymentStatus?.let {
        visibility = if (ticketPaymentStatus == "CARD" || ticketPaymentStatus == "M_CASH") View.VISIBLE else View.GONE
    }
}
@BindingAdapter(value = ["cardBrandStatus"], requireAll = false)
fun ImageView.setCardBrandIcon(type: String?) {
    // The icon comes from the shared RatingIcons map, keyed by the type string; a missing key or a
    // null type hides the image.
    val icon = RatingIcons.ratingIcons[type]
   icon?.let {
       visibility = View.VISIBLE
       setImageResource(it as Int)
   }?:run{
       visibility = View.GONE
   }
}
@BindingAdapter(value = ["paymentMethod","paymentGroup"], requireAll = false)
fun TextView.setPaymentMethodLabel(method: String?, pmGroup: String?) {
    method?:return
    // Card methods are looked up with their group as a prefix, so group G and method CARD ask for
    // the title of G_CARD; other methods use their own name. A null method leaves the text
    // unchanged.
    text = when(method){
        "CARD" ->{
            context.getPaymentMethodTitle(pmGroup + "_" + method)
        }
        else -> context.getPaymentMethodTitle(method)
    }
}
@BindingAdapter(value = ["androidx:flowLayout"], requireAll = false)
fun TextView.setJoinedList(items:  List<String>?) {
    // A null list shows empty text.
    text = items?.let { joinedNames(it) } ?: ""
}

/** The items one after another, separated by ", "; a ticket's seat by its row and seat name ("D7"). */
fun joinedNames(items: List<*>): String =
    items.joinToString(", ") { if (it is app.model.TicketSeat) it.rowName.orEmpty() + it.name.orEmpty() else it.toString() }

//Load the amenity icon for its code
@BindingAdapter("iconCode")
fun ImageView.setIconFromCode(code: String?) {
    // A null code, or a code the parser maps to null, returns early and keeps the current image.
    val amenity = code?.let { SystemTypeParser.parseSystemType(it) } ?: return
    setImageResource(amenity.iconRes)
}

/**
 * Returns string followed by the receiver's toString(); a null receiver adds the letters null.
 */
fun Any?.prependString(string: String): String = string + this
/**
 * Colors the text between the first two '$' of message and removes both markers; a null message
 * leaves the view unchanged. Unlike the three-attribute adapter below, it adds no click spans.
 */
@BindingAdapter("termsAndPrivacyText")
fun TextView.setTextWithLinkSpan(message: String?) {
    var startIndex = -1
    var endIndex = -1

    message?.let { it ->
        val textBuilder = StringBuilder(it)

        for (i in 0 until textBuilder.length) {
            if (textBuilder[i] == '$') {
                startIndex = i
                break
            }
        }
        // The closing marker is the next '$' after the opening one: for "Read $Terms$ now" the
        // start is 5 and the end is 11.
        endIndex = textBuilder.indexOf('$', startIndex + 1)

        // The later marker is deleted first so startIndex still points at the right character; the
        // example becomes "Read Terms now".
        textBuilder.deleteCharAt(endIndex)
        textBuilder.deleteCharAt(startIndex)

        val spannableStringBuilder = SpannableString(textBuilder.toString())
        // After both deletions the marked text runs from startIndex to endIndex - 2, so the
        // exclusive end endIndex - 1 covers "Terms" at 5..9.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            startIndex, endIndex - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableStringBuilder
        // LinkMovementMethod lets the TextView pass taps on to clickable spans.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
/**
 * Colors both marked phrases with the primary color and gives each a ClickableLinkSpan, built with
 * 0 for the terms and 1 for the privacy text.
 */
@BindingAdapter("termsAndPrivacyText", "termCondClick", "privacyPolicyClick")
fun TextView.setTermsAndPrivacyLinks(
    message: String?,
    termsConditionCallback: ActionDispatcher?,
    privacyPolicyCallback: ActionDispatcher?
) {
    // The message needs four '$': the first pair marks the terms, the second the privacy text.
    // The bindings pass null callbacks while their screen has set no handler (the M Gen one always does).
    var termsStartIndex = -1
    var termsEndIndex = -1
    var privacyStartIndex = -1
    var privacyEndIndex = -1

    message?.let { text ->
        val textBuilder = StringBuilder(text)

        // Find first pair of $ (Terms)
        for (i in 0 until textBuilder.length) {
            if (textBuilder[i] == '$') {
                termsStartIndex = i
                break
            }
        }
        // For "Accept $Terms$ and $Privacy$" the terms markers are at 7 and 13.
        termsEndIndex = textBuilder.indexOf('$', termsStartIndex + 1)

        // Remove first pair of $
        textBuilder.deleteCharAt(termsEndIndex)
        textBuilder.deleteCharAt(termsStartIndex)

        // Find second pair of $ (Privacy) - adjust indices after deletion
        for (i in 0 until textBuilder.length) {
            if (textBuilder[i] == '$') {
                privacyStartIndex = i
                break
            }
        }
        // The second pair is searched in the text already stripped of the first pair, so it is
        // found at 17 and 25 rather than 19 and 27.
        privacyEndIndex = textBuilder.indexOf('$', privacyStartIndex + 1)

        // Remove second pair of $
        textBuilder.deleteCharAt(privacyEndIndex)
        textBuilder.deleteCharAt(privacyStartIndex)

        val spannableStringBuilder = SpannableString(textBuilder.toString())

        // Set color spans
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            termsStartIndex, termsEndIndex - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The terms indices come from before the second deletion, but that deletion happens only
        // to their right, so both ranges stay valid: 7..12 covers "Terms" and 17..24 covers
        // "Privacy" in "Accept Terms and Privacy".
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            privacyStartIndex, privacyEndIndex - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set click spans
        spannableStringBuilder.setSpan(
            ClickableLinkSpan(termsConditionCallback, 0),
            termsStartIndex, termsEndIndex - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The click spans cover exactly the same ranges as the color spans.
        spannableStringBuilder.setSpan(
            ClickableLinkSpan(privacyPolicyCallback, 1),
            privacyStartIndex, privacyEndIndex - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableStringBuilder
        movementMethod = LinkMovementMethod.getInstance()
    }
}

// Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names the compiled Java callers of
// this file use.
fun equalsNullable(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
fun compareInts(first: Int, second: Int): Int = Intrinsics.compare(first, second)
fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
fun checkNotNullParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
fun requireNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
fun requireNotNullParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
fun checkExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
fun checkExpressionValueNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
fun requireNotNullReturnValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
fun requireNonNullValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
/**
 * JvmName gives Java callers the name checkNotNull for this function.
 */
@JvmName("checkNotNull")
fun checkNotNullValue(value: Any?) = Intrinsics.checkNotNull(value)
/**
 * Each of these three throws UninitializedPropertyAccessException naming the property and never
 * returns normally.
 */
fun throwUninitializedPropertyAccessException(name: String) = Intrinsics.throwUninitializedPropertyAccessException(name)
fun throwUninitializedProperty(name: String) = Intrinsics.throwUninitializedPropertyAccessException(name)
fun throwUninitialized(name: String) = Intrinsics.throwUninitializedPropertyAccessException(name)
