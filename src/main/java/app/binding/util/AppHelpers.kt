@file:JvmName("AppHelpers")

package app.binding.util

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.ui.PurchaseCardContent
import app.binding.adapter.DiscountHeaderBinding
import app.common.DateFormats
import app.common2.AppUtils
import app.dispatch.IconSource
import app.factories.ColorsLocal
import app.factories.ShapesLocal
import app.membership.MembershipComposables
import app.membership.ProfileScaffold
import app.region.CinemaRegion
import cards.Surface
import channels.BufferOverflow
import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedChannel
import colors.ContextColors
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.custom.CustomTypefaceSpan
import com.huawei.hms.framework.common.Logger
import coroutines.ContextElement
import coroutines.ContextKey
import descriptors.SerialDescriptorIterator
import dispatcher.DispatchedTask
import executors.BoundedExecutor
import fonts.FontLoader
import app.serialization.branch.CollectionsHelper
import http.MediaType
import material.CardColorDefaults
import mediatypes.MediaTypeParser
import messaging.ProxyNotificationRunnable
import regex.DefaultCharsets
import result.BaseFragment
import streams.RealBufferedSink
import streams.RealBufferedSource
import streams.RealSink
import streams.RealSource
import streams.Sink
import streams.SocketTimeout
import streams.Source
import streams.Timeout
import support.BindingAdapters
import threading.DispatchedContinuation
import threading.ThreadContext
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.math.max
import kotlin.math.min
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Delivers the state of this task to [delegate]; when [undispatched], the thread context of the
 * wrapped continuation is set up before resuming and restored afterwards.
 */
fun DispatchedTask<Any?>.resume(delegate: Continuation<Any?>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result: Any? = if (exception != null) failureOf(exception) else getSuccessfulResult(state)
    if (undispatched) {
        // Resuming undispatched requires delegate to be a DispatchedContinuation; any other type
        // fails this cast.
        val dispatched = delegate as DispatchedContinuation<Any?>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = ThreadContext.updateThreadContext(context, dispatched.countOrElement)
        // A completion to update is looked up only when the context actually had thread elements
        // to install.
        val updateUndispatchedCompletion = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
            CollectionsHelper.updateUndispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // The finally block restores the context even when resumeWith throws. Restoring is
            // skipped only when a completion exists and reports that it has not updated the
            // context.
            if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.hasUpdatedContext()) {
                ThreadContext.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

fun TextView.applyHighlightStyle(isHighlight: Boolean) {
    val fontRes = if (isHighlight) R.font.samakarn_bold else R.font.samakarn_regular
    val colorRes = if (isHighlight) R.color.text_yellow else R.color.white
    typeface = FontLoader.load(fontRes, context)
    setTextColor(ContextColors.getColor(context, colorRes))
}

fun TextView.setDateText(timestamp: Long?) {
    // A null timestamp leaves the existing text unchanged.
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
            // A region entry is either a string resource id or a literal string. An unknown key
            // such as "NORTH_EAST" is shown as "North east".
            val label: Any = CinemaRegion.regionNames[text]
                ?: text.lowercase().replace('_', ' ').replaceFirstChar { it.titlecase() }
            if (label is Int) context.getString(label) else label as String
        } else {
            null
        }
    } else {
        String.format(context.getString(R.string.unit_km), distanceKm)
    }
}

fun TextView.setHtmlText(htmlContent: String?) {
    // Without LinkMovementMethod, links in the HTML are shown but do not respond to taps.
    linksClickable = true
    movementMethod = LinkMovementMethod.getInstance()
    text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
}

/** Returns a sink that writes to [socket], guarded by a timeout bound to the socket. */
@Throws(IOException::class)
fun newSocketSink(socket: Socket): RealSink {
    val timeout = SocketTimeout(socket)
    val sink = RealSink(socket.outputStream, timeout)
    return RealSink(timeout, sink)
}

fun InputStream.asSource(): RealSource = RealSource(this, Timeout())

/** Returns a source that reads from [socket], guarded by a timeout bound to the socket. */
@Throws(IOException::class)
fun newSocketSource(socket: Socket): RealSource {
    val timeout = SocketTimeout(socket)
    val source = RealSource(socket.inputStream, timeout)
    return RealSource(timeout, source)
}

fun Source.buffer(): RealBufferedSource = RealBufferedSource(this)

fun Sink.buffer(): RealBufferedSink = RealBufferedSink(this)

@JvmField
var listeners: CopyOnWriteArrayList<Any?>? = null

fun getIntSystemProperty(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
    getLongSystemProperty(defaultValue.toLong(), min.toLong(), max.toLong(), name).toInt()

fun getLongSystemProperty(defaultValue: Long, min: Long, max: Long, name: String): Long {
    val rawLongValue = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null // Security manager can prevent reading the property.
    } ?: return defaultValue

    val longValue = rawLongValue.toLongOrNull() ?:
    error("System property '$name' has unrecognized value '$rawLongValue'")

    check(longValue in min..max) {
        "System property '$name' should be in range $min..$max, but is '$longValue'"
    }

    return longValue
}

fun throwIfFailure(value: Any?) {
    // Values built by failureOf are rethrown here; any other value passes through silently.
    if (value is BaseFragment) throw value.exception
}

fun TextView.setPromotionValidText(validUntilDate: Date?, isBarcodePromotion: Boolean?) {
    // The barcode message takes precedence over the date. When neither applies, the current text
    // is kept.
    if (isBarcodePromotion == true) {
        text = context.getString(R.string.discounts_scan_barcode)
    } else if (validUntilDate != null) {
        text = context.getString(
            R.string.promotion_valid_until,
            DateFormats.formatDayMonthYear(validUntilDate, AppUtils.getCurrentLocale(context)),
        )
    }
}

/**
 * Puts into [out] the xor of the next [length] bytes of [in] and [output].
 *
 * @throws IllegalArgumentException if [length] is negative or any buffer has fewer than
 * [length] bytes remaining.
 */
fun xorBuffers(
    out: ByteBuffer,
    `in`: ByteBuffer,
    output: ByteBuffer,
    length: Int,
) {
    // All limits are checked before any byte is written, so a failing call leaves all three
    // buffers untouched. On success each buffer's position moves forward by length.
    if (length < 0 || `in`.remaining() < length || output.remaining() < length || out.remaining() < length) {
        throw IllegalArgumentException(
            "That combination of buffers, offsets and length to xor " +
                    "result in out-of-bond accesses.",
        )
    }

    for (i in 0 until length) {
        out.put((`in`.get().toInt() xor output.get().toInt()).toByte())
    }
}

/**
 * Returns the xor of `x` and `y`. `x` and `y` have to be two arrays of the same length.
 */
fun ByteArray.xorFullArrays(y: ByteArray): ByteArray {
    require(size == y.size) { "The lengths of x and y should match." }
    return xorBytes(this, 0, y, 0, this.size)
}

/**
 * Returns the xor of `length` bytes from `x` and `y` starting at position `offx` and `offy` respectively.
 */
fun xorBytes(
    x: ByteArray,
    offx: Int,
    y: ByteArray,
    offy: Int,
    length: Int,
): ByteArray {
    // Written as size - length < offset rather than offset + length > size, so that large offsets
    // cannot overflow. For a size of 10, offx 4 and length 6, the check passes and bytes 4..9 are
    // read.
    if (length < 0 || x.size - length < offx || y.size - length < offy) {
        throw IllegalArgumentException(
            "That combination of buffers, offsets and length to xor " +
                    "result in out-of-bond accesses.",
        )
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (x[offx + i].toInt() xor y[offy + i].toInt()).toByte()
    }
    return result
}

@Composable
fun ProfileMenu(
    onBackClicked: () -> Unit,
    onLogout: () -> Unit,
    onPersonalDetailsClicked: () -> Unit,
    onMgenSubscribeClicked: (subscriptionUrl: String) -> Unit,
) {
    ProfileScaffold {
        MembershipComposables(
            onPersonalDetailsClicked = onPersonalDetailsClicked,
            onDisconnectClicked = onLogout,
            onBackClicked = onBackClicked,
            onMgenSubscribeClicked = onMgenSubscribeClicked,
        )
    }
}

/**
 * Creates a channel for [capacity]: -2 uses the default capacity, -1 keeps only the latest
 * element, 0 is a rendezvous and [Int.MAX_VALUE] is unbounded.
 */
fun createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): BufferedChannel<Any?> = when (capacity) {
    -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND)
        BufferedChannel(ChannelDefaults.defaultCapacity, null)
    else
        ConflatedChannel(1, onBufferOverflow, null)
    -1 -> {
        // Conflated means a single slot that drops the oldest element, so a caller-supplied policy
        // would conflict with it.
        require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
        ConflatedChannel(1, BufferOverflow.DROP_OLDEST, null)
    }
    // A rendezvous channel cannot drop elements, so a non-SUSPEND policy turns it into a one-slot
    // buffer.
    0 -> if (onBufferOverflow == BufferOverflow.SUSPEND)
        BufferedChannel(0, null)
    else
        ConflatedChannel(1, onBufferOverflow, null)
    // An unbounded buffer never overflows, so onBufferOverflow is ignored here.
    Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
    else ->
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferedChannel(capacity, null)
        } else
            ConflatedChannel(capacity, onBufferOverflow, null)
}

@Composable
fun IconLabelItem(
    modifier: Modifier = Modifier,
    icon: IconSource,
    name: String,
    headerText: @Composable () -> Unit = {},
    endIcon: Pair<*, *>? = null,
    containerColor: Long = ColorsLocal.current.warning,
    onClick: () -> Unit = {},
    description: @Composable () -> Unit = {},
) {

    Surface(
        modifier = modifier,
        shape = ShapesLocal.current.smallShape,
        colors = CardColorDefaults.colors(
            containerColor = ColorsLocal.current.card,
            disabledContainerColor = ColorsLocal.current.card,
        ),
        content = {
            PurchaseCardContent(
                header = headerText,
                containerColor = containerColor,
                title = name,
                description = description,
                icon = icon,
                endIcon = endIcon,
                onClick = onClick,
            )
        },
    )
}

fun buildRequestHeaders(clientID: String?, packageName: String?, requestId: String?): HashMap<String, String?> {
    val model = Build.MODEL
    val headers = HashMap<String, String?>().apply {
        put("Content-Type", "application/json")
        // X-App-ID is omitted when clientID is null or empty. The other headers are added even
        // when their values are null.
        if (!TextUtils.isEmpty(clientID)) {
            put("X-App-ID", clientID)
        }
        put("X-Client-Version", "1.0.3.311")
        put("terminalType", model)
        put("X-Request-ID", requestId)
        put("X-Credential-Terminal", "aucs")
    }
    val requestContext = androidx.lifecycle.g0()
    requestContext.b.put("terminalType", model)
    requestContext.b.put("appPkgName", packageName)
    // callTime records when the headers are built, not when the request is sent.
    requestContext.b.put("callTime", System.currentTimeMillis().toString())
    headers["X-RequestContext"] = requestContext.toString()
    return headers
}

/**
 * Check the length of the input string.
 *
 * @param max max length
 * @param paramName input
 * @param inputStr input string
 * @return true if the input string is not empty and its length is not more than max length, otherwise false
 */
fun checkStringLength(max: Int, paramName: String?, inputStr: String?): Boolean {
    if (TextUtils.isEmpty(inputStr)) {
        DiscountHeaderBinding.e(
            "hmsSdk",
            "checkString() Parameter is empty : $paramName"
        )
        return false
    }
    // The !! cannot fail, because isEmpty already returned false for null. A length equal to max
    // is accepted.
    if (inputStr!!.length > max) {
        DiscountHeaderBinding.e(
            "hmsSdk",
            "checkString() Failure of parameter length check! Parameter:$paramName"
        )
        return false
    }
    return true
}

/**
 * Determine whether the key expires.
 *
 * @param expireTime key's expire time
 * @return Determine the return result
 */
fun isExpired(expireTime: Long?): Boolean {
    if (expireTime == null) {
        Logger.v("e", "Method isTimeExpire input param expireTime is null.")
        return true
    }
    try {
        val now = System.currentTimeMillis()
        // An expiry equal to the current time does not count as expired yet.
        if (expireTime - now >= 0) {
            Logger.i("e", "isSpExpire false.")
            return false
        }
        Logger.i("e", "isSpExpire true.")
        return true
    } catch (e: NumberFormatException) {
        Logger.v("e", "isSpExpire spValue NumberFormatException.")
        return true
    }
}


fun allNotEmpty(vararg strings: String?): Boolean {
    // An empty argument list returns true.
    for (inputString in strings) {
        if (TextUtils.isEmpty(inputString)) {
            return false
        }
    }
    return true
}


/** Returns true when the key expires within the next five minutes or has no expire time. */
fun isExpiringSoon(expireTime: Long?): Boolean {
    if (expireTime == null) {
        Logger.v("e", "Method isTimeWillExpire input param expireTime is null.")
        return true
    }
    try {
        // 300 * 1000L is 300000 ms, or five minutes. An expiry exactly five minutes from now does
        // not count as soon.
        val expiringSoonTime = System.currentTimeMillis() + 300 * 1000L
        if (expireTime - expiringSoonTime >= 0) {
            Logger.v("e", "isSpExpire false.")
            return false
        }
        return true
    } catch (e: NumberFormatException) {
        Logger.v("e", "isSpExpire spValue NumberFormatException.")
        return true
    }
}


/**
 * Logs an error message under the security component tag.
 * @param prefix error prefix
 * @param errorMsg error message
 */
fun logSecurityError(prefix: String, errorMsg: String) {
    Log.e("SecurityComp10105310: $prefix", errorMsg)
}

/** Returns the charset of this media type (UTF-8 when it has none) and the media type to use with it. */
fun MediaType?.contentTypeOf(): Pair<Charset, MediaType?> {
    var charset: Charset = DefaultCharsets.defaultCharset

    var type = this
    if (type != null) {
        val parsedCharset = type.parsedCharset
        if (parsedCharset == null) {
            // A type without a charset is re-parsed with "; charset=utf-8" appended. If that
            // fails, the returned type is null. A null receiver returns the default charset and
            // null.
            type = try {
                MediaTypeParser.parse("$type; charset=utf-8")
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            charset = parsedCharset
        }
    }

    return Pair(charset, type)
}

/**
 * Concatenates the input arrays into a single byte array.
 *
 * @throws GeneralSecurityException if the total length of the arrays exceeds the maximum array size.
 */
@Throws(GeneralSecurityException::class)
fun concatByteArrays(vararg arrays: ByteArray): ByteArray {
    var totalLength = 0
    for (result in arrays) {
        // Compared as a subtraction so the running total cannot overflow Int. With a total of
        // Int.MAX_VALUE - 3, a 4-byte array throws here, before anything is allocated. An empty
        // argument list gives an empty array.
        if (totalLength > Int.MAX_VALUE - result.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        totalLength += result.size
    }
    val stream = ByteArray(totalLength)
    var offset = 0
    for (result in arrays) {
        System.arraycopy(result, 0, stream, offset, result.size)
        offset += result.size
    }
    return stream
}

fun failureOf(exception: Throwable): BaseFragment = BaseFragment(exception)

fun get(element: ContextElement, key: ContextKey<*>): ContextElement? = if (element.key == key) element else null

fun fiveMinutesFromNow(): Long {
    return Calendar.getInstance().timeInMillis + 300000
}

/**
 * Returns the value of this already completed future, waiting through interrupts and
 * restoring the interrupt flag afterwards.
 */
@Throws(ExecutionException::class)
fun <V> Future<V>.getUninterruptibly(): V {
    // This never blocks waiting for a result: calling it on a future that is not done throws
    // IllegalStateException.
    if (!isDone) {
        throw IllegalStateException(BindingAdapters.formatMessage("Future was expected to be done: %s", this))
    }
    var interrupted = false
    try {
        while (true) {
            try {
                return get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/** Hash of this descriptor from its name, [typeParams] and the names and kinds of its elements. */
fun SerialDescriptor.hashTypeWithParams(typeParams: Array<SerialDescriptor>): Int {
    // Names and kinds are hashed in separate passes over the elements. A null name or kind counts
    // as 0, and the order of elements changes the result.
    val result = serialName.hashCode() * 31 + typeParams.contentHashCode()

    var namesHash = 1
    val names = SerialDescriptorIterator(this, 0)
    while (names.hasNext()) {
        val name: String? = names.next().serialName
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
    }
    var kindHash = 1
    val kinds = SerialDescriptorIterator(this, 0)
    while (kinds.hasNext()) {
        val kind: SerialKind? = kinds.next().kind
        kindHash = kindHash * 31 + (kind?.hashCode() ?: 0)
    }

    return (result * 31 + namesHash) * 31 + kindHash
}

/** Colors the part of [text] between the first two '$' marks and shows it without the marks. */
fun TextView.setHighlightedText(text: String?, highlightColor: Int?) {
    text?.let {
        var startIndex = -1
        var endIndex = -1
        for (i in text.indices) {
            if (text[i] == '$' && startIndex == -1) {
                startIndex = i
            } else if (text[i] == '$') {
                // The second mark sits one place further right in the raw text than in the cleaned
                // text, because the first mark is removed before it; i - 1 corrects for that. For
                // "a$bc$d" the marks are at 1 and 4, so the span is 1..3 and covers "bc" in
                // "abcd".
                endIndex = i - 1
                break
            }
        }

        val cleanedText = text.replace("\$", "")
        val spannableString = SpannableString(cleanedText)
        // With no mark the whole text is colored; with a single mark the color runs from that mark
        // to the end. Any marks after the second are removed but do not affect the span.
        val actualStartIndex = if (startIndex == -1) 0 else startIndex
        val actualEndIndex = if (endIndex == -1) cleanedText.length else endIndex

        val start = max(0, actualStartIndex)
        val end = min(cleanedText.length, actualEndIndex)

        spannableString.setSpan(
            ForegroundColorSpan(highlightColor ?: ContextColors.getColor(context, R.color.yellow)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }
}

/** Styles the part of [text] between the first two '$' marks in bold and shows it without the marks. */
fun setStyledHighlightText(textView: TextView, text: String?, highlightColor: Int?) {
    text?.let {
        var iStart = -1
        var iEnd = -1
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
        // Same index rules as setHighlightedText: no mark styles everything, and one mark styles
        // from there to the end.
        if (iStart == -1) iStart = 0
        if (iEnd == -1) iEnd = cleanedText.length

        val mStart = max(0, iStart)
        val mEnd = min(cleanedText.length, iEnd)

        val typeface = FontLoader.load(R.font.samakarn_regular, textView.context)
        // If the font fails to load, the text is still shown without its marks, but unstyled.
        if (typeface != null) {
            val customTypefaceSpan = CustomTypefaceSpan(
                null,
                typeface,
                textView.textSize,
                highlightColor ?: ContextColors.getColor(textView.context, R.color.yellow),
                Typeface.BOLD,
                null,
            )
            spannable.setSpan(customTypefaceSpan, mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannable
    }
}

fun Context.initNotificationDelegation() {
    val prefs = BindingAdapters.getPreferences(this)
    // Once this flag is true, the whole setup is skipped.
    if (prefs.getBoolean("proxy_notification_initialized", false)) {
        return
    }

    val executor = BoundedExecutor(20)
    val enableProxying = try {
        val appContext = applicationContext
        val pm = appContext.packageManager
        if (pm != null) {
            val ai = pm.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            if (ai != null) {
                val metaData = ai.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    ai.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    // Delegation defaults to enabled whenever the metadata key, the application
                    // info or the package itself cannot be found.
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }

    // Below Android Q no proxying work runs.
    if (!PlatformVersion.isAtLeastQ()) {
        Tasks.forResult<Void?>(null)
    } else {
        val proxyComplete = TaskCompletionSource<Any?>()
        executor.execute(ProxyNotificationRunnable(this, enableProxying, proxyComplete))
        proxyComplete.task
    }
}

/** Whether this error is the "getsockname failed" assertion thrown for a socket. */
fun AssertionError.isGetsocknameFailure(): Boolean = cause != null && message?.contains("getsockname failed") == true

fun Int.isOneOrTwo(): Boolean {
    return this == 1 || this == 2
}

/** Is the GMS core used for notification delegation. */
fun Context.isGmsNotificationDelegate(): Boolean {
    if (!PlatformVersion.isAtLeastQ()) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Platform doesn't support proxying.")
        }
        return false
    }

    // When the calling binder uid is not this app's uid, false is returned without querying the
    // delegate. Outside a binder call, the calling uid is the app's own uid.
    if (Binder.getCallingUid() != applicationInfo.uid) {
        Log.e("FirebaseMessaging", "error retrieving notification delegate for package $packageName")
        return false
    }

    val delegateValue =
        getSystemService(NotificationManager::class.java).notificationDelegate

    if ("com.google.android.gms" == delegateValue) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "GMS core is set for proxying")
        }
        return true
    }
    return false
}

fun minusKey(element: ContextElement, key: ContextKey<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

fun TextView.setFormattedDateOrNA(date: Date?) {
    text = if (date != null) DateFormats.formatDayMonthYearOrNA(date, AppUtils.getCurrentLocale(context)) else "N/A"
}
