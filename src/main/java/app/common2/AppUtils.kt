package app.common2

import androidx.core.os.bundleOf

import aa.ElementFilter
import af.ReflectionFactoryHelper
import app.helpers.Dispatcher
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.fragment.NavHostFragment
import app.api.CheckoutErrorCode
import app.base.fragment.BaseFragment
import app.base.fragment.HomeNavigator
import app.base.fragment.OrderConfirmBaseFragment
import app.base.fragment.OrderConfirmNavigator
import app.binding.adapter.ReflectionException
import app.binding.adapter.SdkLog
import app.factories.ThemeAccessor
import app.task.TaskResult
import app.task.TaskResultDispatcher
import kotlin.Pair
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.huawei.hms.support.log.HMSLog
import com.huawei.hms.utils.Checker
import location.client.LocationClient
import navigation.NavigationHelper
import jp.NotifyThread
import jq.CodedException
import jq.ErrorMessages
import k0.LocalComponentSize
import kp.BaseAdBinding
import kp.ConfigStore
import kp.NotifyLauncher
import lo.Base64Util
import lp.DispatcherHolder
import mb.CompositePredicate
import nb.BaseConsentBinding
import nb.FilteredSortedSet
import nb.LoginBindingImpl
import nb.UnionSet
import oo.Task
import oo.TaskExecutors
import oo.TaskListener
import org.json.JSONException
import org.json.JSONObject
import p2.CreditCardWebFragmentCompanion
import p9.TextSpec
import rq.Logger2
import app.ui.components.ButtonContent
import result.AddressErrorResult
import wf.ClickCallback
import z0.Modifier
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Date
import java.util.Locale
import java.util.SortedSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stateless helpers. Several methods mutate their arguments in place, as noted on each.
 */
object AppUtils {
    /**
     * Resets the size to the -Float.MAX_VALUE "unset" value that scaleByMode passes through
     * unchanged. It also strips absolute and relative size spans, so no size from the text
     * overrides the spec.
     */
    fun stripSizeSpans(spec: TextSpec) {
        spec.sizeValue = -Float.MAX_VALUE
        spec.sizeMode = Int.MIN_VALUE
        val text = spec.text
        if (text is Spanned) {
            // A Spanned that is not Spannable is replaced by a SpannableString copy so its spans
            // can be removed. Plain text that is not Spanned is left as it is.
            if (text !is Spannable) {
                spec.text = SpannableString.valueOf(text)
            }
            val spannable = spec.text as Spannable
            val spans = spannable.getSpans(0, spannable.length, Any::class.java)
            for (span in spans) {
                // Only size spans are removed. Styles, links and other spans stay.
                if (span !is AbsoluteSizeSpan && span !is RelativeSizeSpan) {
                    continue
                }
                spannable.removeSpan(span)
            }
        }
    }

    /**
     * -Float.MAX_VALUE means "unset" and is returned as is. Mode 0 and mode 1 multiply by their
     * own factor, mode 2 returns the value unscaled, and any other mode yields "unset". Example:
     * value 12, mode 1, factorForModeOne 3 gives 36.
     */
    fun scaleByMode(value: Float, mode: Int, factorForModeOne: Int, factorForModeZero: Int): Float {
        if (value == -Float.MAX_VALUE) {
            return -Float.MAX_VALUE
        }
        val factor = when (mode) {
            0 -> factorForModeZero.toFloat()
            1 -> factorForModeOne.toFloat()
            2 -> return value
            else -> return -Float.MAX_VALUE
        }
        return value * factor
    }

    /**
     * Sets the JVM default Locale and the default LocaleList as well as the configuration, so the
     * change reaches the whole process and not only the returned context.
     */
    fun withLocale(context: Context, locale: String): Context {
        val languageLocale = Locale(locale)
        Locale.setDefault(languageLocale)
        val config = context.resources.configuration
        config.setLocale(languageLocale)
        val localeList = LocaleList(languageLocale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        // Layout direction follows the locale, so a right-to-left language also flips the layout.
        config.setLayoutDirection(languageLocale)
        return context.createConfigurationContext(config)
    }

    /**
     * Shows [value] as a clickable field, drawn with [LocalComponentSize] overridden.
     */
    @Composable
    fun DisplayTextField(
        theme: ThemeAccessor,
        modifier: Modifier = Modifier,
        value: String,
        onClick: () -> Unit = {}
    ) {
        CompositionLocalProvider(LocalComponentSize provides CreditCardWebFragmentCompanion(0)) {
            ButtonContent(
                modifier = modifier,
                theme = theme,
                onClick = onClick,
                value = value,
            ).drawButton()
        }
    }

    /**
     * Throws only when the two arrays differ in length. Every other failure is logged and yields
     * null.
     */
    @Throws(ReflectionException::class)
    fun invokeStaticMethod(targetClass: Class<*>, paramsType: Array<Class<*>>, params: Array<Any>): Any? {
        if (paramsType.size != params.size) {
            throw ReflectionException("paramsType len:${paramsType.size} should equal params.len:${params.size}")
        }
        try {
            // Looks up a public method named "get" with the given parameter types. It is invoked
            // with a null receiver, so it must be static.
            val method = targetClass.getMethod("get", *paramsType)
            try {
                return method.invoke(null, *params)
            } catch (e: IllegalAccessException) {
                SdkLog.e("hmsSdk", "invokeStaticFun(): method invoke Exception!")
                return null
            } catch (e: IllegalArgumentException) {
                SdkLog.e("hmsSdk", "invokeStaticFun(): Illegal Argument!")
                return null
            } catch (e: InvocationTargetException) {
                SdkLog.e("hmsSdk", "invokeStaticFun(): Invocation Target Exception!")
                return null
            }
        } catch (e: NoSuchMethodException) {
            SdkLog.e("hmsSdk", "invokeStaticFun(): cls.getMethod(),No Such Method !")
        }
        return null
    }

    /**
     * Reads the property through android.os.SystemProperties first, then through the
     * SystemPropertiesEx class. Returns "" when neither gives a value.
     */
    fun getEmuiVersion(): String {
        var emuiVersion = ""
        if (!TextUtils.isEmpty("ro.build.version.emui")) {
            emuiVersion = getSystemProperty("android.os.SystemProperties", "ro.build.version.emui")
            if (TextUtils.isEmpty(emuiVersion)) {
                emuiVersion = getSystemProperty("com.huawei.android.os.SystemPropertiesEx", "ro.build.version.emui")
            }
        }
        return emuiVersion
    }

    /**
     * Calls the static get(key, "") of the named class. A missing class, a reflection failure or a
     * null result all give "".
     */
    fun getSystemProperty(className: String, key: String): String {
        var systemProperty = ""
        try {
            val c = Class.forName(className)
            val paramsType = arrayOf(String::class.java, String::class.java)
            val defValue = ""
            val params = arrayOf<Any>(key, defValue)
            val obj = invokeStaticMethod(c, paramsType, params)
            if (obj != null) {
                systemProperty = obj as String
            }
        } catch (classNotFound: ClassNotFoundException) {
            SdkLog.e("hmsSdk", "invokeStaticFun() Not found class!")
        } catch (e: ReflectionException) {
            SdkLog.e("hmsSdk", "invokeStaticFun(): Static function call Exception ")
        }
        return systemProperty
    }

    /**
     * Derives an AES key with PBKDF2WithHmacSHA1 from three 16-byte inputs.
     *
     * @param identity First 16-byte input.
     * @param encryptCode Second 16-byte input.
     * @param appSign Third 16-byte input.
     * @param salt The salt of PBKDF2.
     * @param iteration The iteration count of PBKDF2.
     * @return The SecretKeySpec instance.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun deriveAesKey(
        identity: ByteArray,
        encryptCode: ByteArray,
        appSign: ByteArray,
        salt: ByteArray,
        iteration: Int
    ): SecretKeySpec {
        // All three inputs must be exactly 16 bytes, because xorBytes needs equal lengths.
        if (identity.size != 16 || encryptCode.size != 16 || appSign.size != 16) {
            throw IllegalArgumentException("invalid data for generating the key.")
        }
        // This shifts the caller's identity array in place, so the caller's bytes are changed
        // after this call.
        shiftBytes(-4, identity)
        // Steps: shift identity left 4 bits per byte, XOR with encryptCode, shift right 6 bits per
        // byte, XOR with appSign. The Base64 text of the result is the PBKDF2 password. Changing
        // any step or its order gives a different key.
        val enPwd = xorBytes(identity, encryptCode)
        shiftBytes(6, enPwd)
        val pwd = Base64Util.encode(xorBytes(enPwd, appSign))
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // A 128-bit derived length gives a 16-byte key, which is AES-128.
        val spec = PBEKeySpec(pwd.toCharArray(), salt, iteration, 128)
        return SecretKeySpec(factory.generateSecret(spec).encoded, "AES")
    }

    /**
     * Shift bytes left or right.
     *
     * @param n The negative number for left shift, The positive number for right shift.
     * @param bytes The bytes to shift.
     */
    fun shiftBytes(n: Int, bytes: ByteArray) {
        // Each byte is shifted on its own and truncated back to 8 bits, so no bits carry between
        // bytes. Example: 0x81 shifted left 4 keeps 0x10. The right shift is arithmetic on the
        // sign-extended value, so 0x81 shifted right 6 gives 0xFE.
        for (i in bytes.indices) {
            if (n < 0) {
                val mN = -n
                bytes[i] = (bytes[i].toInt() shl mN).toByte()
            } else {
                bytes[i] = (bytes[i].toInt() shr n).toByte()
            }
        }
    }

    /**
     * Processing self-show messages.
     *
     * @param context The context object.
     * @param intent The received intent.
     */
    fun handleSelfShow(context: Context?, intent: Intent?) {
        // Every exception is logged and swallowed, so nothing propagates to the caller.
        val tag = "PushSelfShowLog"
        try {
            if (context == null || intent == null) {
                HMSLog.d(tag, "enter SelfShowReceiver receiver, context or intent is null")
                return
            }
            val action = intent.action
            // Only these three actions are handled. PUSH_DELAY_NOTIFY is the action that
            // handleUserAction rebuilds when it cancels a delayed alarm.
            val shouldProcess = "com.huawei.intent.action.PUSH" == action
                || "com.huawei.push.msg.NOTIFY_MSG" == action
                || "com.huawei.intent.action.PUSH_DELAY_NOTIFY" == action
            if (!shouldProcess) {
                return
            }
            val notifyInfo = intent.getByteArrayExtra("selfshow_info")
            val token = intent.getByteArrayExtra("selfshow_token")
            // Missing or empty payload or token stops processing without showing anything.
            if (notifyInfo == null || token == null || notifyInfo.isEmpty() || token.isEmpty()) {
                HMSLog.i(tag, "self show info or token is null.")
                return
            }
            processSelfShowMessage(context, intent, notifyInfo, token)
        } catch (e: RuntimeException) {
            HMSLog.e(tag, "onReceive RuntimeException.", e)
        } catch (e: Exception) {
            HMSLog.d(tag, "onReceive Exception.")
        }
    }

    /**
     * A null event id means a newly received message. A non-null id means a user action on a
     * message already shown.
     */
    fun processSelfShowMessage(context: Context, intent: Intent, notifyInfo: ByteArray, token: ByteArray) {
        val tag = "PushSelfShowLog"
        val eventId = intent.getStringExtra("selfshow_event_id")
        // Defaults to 0 when the extra is absent.
        val notifyId = intent.getIntExtra("selfshow_notify_id", 0)
        HMSLog.i(tag, "get notifyId:$notifyId")
        
        val config = createEmptyConfig()
        val msg = String(notifyInfo, BaseAdBinding.CHARSET)
        config.token = String(token, BaseAdBinding.CHARSET)
        
        try {
            // Order matters: the header is parsed first, msgContent must pass validateContent
            // before any field is read, and validateTarget runs last. Any failure, including a
            // JSON error, returns without showing or acting.
            if (TextUtils.isEmpty(msg)) {
                HMSLog.d(tag, "msg is null")
                HMSLog.d(tag, "parseMessage failed")
                return
            }
            val msgJson = JSONObject(msg)
            config.parseHeader(msgJson)
            val msgContent = msgJson.getJSONObject("msgContent")
            if (!config.validateContent(msgContent)) {
                HMSLog.d(tag, "parseMessage failed")
                return
            }
            config.pkgName = msgContent.optString("dispPkgName")
            config.parseExtras(msgContent)
            config.notifyId = msgContent.optInt("notifyId", -1)
            config.data = msgContent.optString("data")
            msgContent.optString("analyticInfo")
            if (!config.validateTarget(msgContent)) {
                HMSLog.d(tag, "parseMessage failed")
                return
            }
        } catch (e: JSONException) {
            HMSLog.d(tag, "parse message exception.")
            HMSLog.d(tag, "parseMessage failed")
            return
        } catch (e: Exception) {
            HMSLog.d(tag, e.toString())
            HMSLog.d(tag, "parseMessage failed")
            return
        }
        
        HMSLog.i(tag, "onReceive the msg id = ${config.getMsgId()},and cmd is ${config.type},and the eventId is $eventId")
        
        if (eventId == null) {
            handleNewMessage(context, intent, config, tag)
        } else {
            handleUserAction(context, intent, config, eventId, notifyId, tag)
        }
    }
    
    /**
     * Fields start as "" or 0 rather than null, so later reads of them need no null checks.
     */
    private fun createEmptyConfig(): ConfigStore {
        val config = ConfigStore()
        config.id = ""
        config.title = ""
        config.pkgName = ""
        config.type = ""
        config.iconUrl = ""
        config.imageUrl = ""
        config.actionUrl = ""
        config.msgId = ""
        config.channel = ""
        config.priority = 0
        config.sound = ""
        config.color = ""
        config.flags = 0
        config.level = 0
        config.tag = ""
        config.data = ""
        config.analytics = ""
        return config
    }
    
    private fun handleNewMessage(context: Context, intent: Intent, config: ConfigStore, tag: String) {
        HMSLog.i(tag, "receive a selfshow message, the cmd type is ${config.type}")
        val type = config.type
        val allowedTypes = NotifyLauncher.supportedTypes
        var allowed = false
        var i = 0
        // Only the first four entries of NotifyLauncher.supportedTypes are compared. A type not
        // among them is dropped silently.
        while (i < 4) {
            if (allowedTypes[i] == type) {
                allowed = true
                break
            }
            i++
        }
        if (!allowed) {
            return
        }
        
        val ap = config.message ?: ""
        val delay = calculateDelay(ap, tag)
        
        // A zero delay shows the notification at once. Otherwise the same intent is re-broadcast
        // to this app after the delay and passes through handleSelfShow again, where the window
        // should then be open.
        if (delay == 0L) {
            NotifyThread(context, config).start()
        } else {
            HMSLog.d(tag, "waiting...")
            // Restricting the package keeps the delayed broadcast inside this app.
            intent.setPackage(context.packageName)
            HMSLog.d(tag, "enter setAPDelayAlarm(interval:${delay}ms.")
            try {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                if (alarmManager != null) {
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        (System.currentTimeMillis() / 1000L).toInt(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + delay,
                        pendingIntent
                    )
                }
            } catch (e: Exception) {
                HMSLog.w(tag, "set DelayAlarm error$e")
            }
        }
    }
    
    // Each character of the doubled period string covers half an hour, starting from now.
    private fun calculateDelay(ap: String, tag: String): Long {
        var delay: Long = 0
        try {
            val now = Date()
            val startIndex = now.hours * 2 + now.minutes / 30
            val apaps = ap + ap
            HMSLog.i(tag, "startIndex is $startIndex,ap is:$apaps,length is:${apaps.length}")
            // With no non-'0' slot, or an empty string, the delay stays 0 and the message is shown
            // immediately.
            for (i in startIndex until apaps.length) {
                if (apaps[i] != '0') {
                    delay = ((i - startIndex) * 30 - now.minutes % 30) * 60000L
                    HMSLog.d(tag, "startIndex is:$startIndex i is:$i delay:$delay")
                    // A match in the current slot gives a negative value, for example (0 - 10)
                    // minutes at 14:40, which is clamped to 0.
                    if (delay < 0) {
                        delay = 0L
                    }
                    break
                }
            }
        } catch (e: Exception) {
            HMSLog.e(tag, "error ", e)
            delay = 0
        }
        return delay
    }
    
    private fun handleUserAction(
        context: Context,
        intent: Intent,
        config: ConfigStore,
        eventId: String,
        notifyId: Int,
        tag: String
    ) {
        HMSLog.d(tag, "receive a selfshow user handle message eventId = $eventId")
        // Event "-1" removes the shown notification. Any other event cancels the pending delay
        // alarm, if one exists, before acting.
        if ("-1" != eventId) {
            try {
                val alarmNotifyId = intent.getIntExtra("selfshow_auto_clear_id", 0)
                HMSLog.d(tag, "setDelayAlarm(cancel) alarmNotityId $alarmNotifyId")
                if (alarmNotifyId != 0) {
                    // Action, package and request code must match the ones used when the alarm was
                    // set, or no PendingIntent is found.
                    val cancelIntent = Intent("com.huawei.intent.action.PUSH_DELAY_NOTIFY")
                    cancelIntent.setPackage(context.packageName).flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        alarmNotifyId,
                        cancelIntent,
                        if (Build.VERSION.SDK_INT >= 30) {
                            // FLAG_NO_CREATE returns null when no such PendingIntent exists, so
                            // nothing is created just to be cancelled.
                            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_NO_CREATE
                        }
                    )
                    if (pendingIntent != null && alarmManager != null) {
                        HMSLog.d(tag, "alarm cancel")
                        alarmManager.cancel(pendingIntent)
                    } else {
                        HMSLog.d(tag, "alarm not exist")
                    }
                }
            } catch (e: Exception) {
                HMSLog.e(tag, "cancelAlarm err:$e")
            }
        } else {
            removeNotification(context, notifyId, tag)
        }
        
        // Event "1" shows or launches the message, event "2" only processes the dispatcher target,
        // and any other event is logged.
        val shouldShow = "1" == eventId
        val dispatcher = DispatcherHolder.instance
        if (shouldShow) {
            handleShowNotification(context, config, tag, dispatcher)
        } else if ("2" == eventId) {
            config.getMsgId()
            ReflectionFactoryHelper.process(dispatcher.target)
        } else {
            HMSLog.d(tag, "other event")
        }
    }
    
    /**
     * Fails quietly: a null context or a service error is only logged.
     */
    private fun removeNotification(context: Context?, notifyId: Int, tag: String) {
        if (context == null) {
            HMSLog.e(tag, "context is null")
            return
        }
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            manager?.cancel(notifyId)
        } catch (e: Exception) {
            HMSLog.e(tag, "removeNotifiCationById err:$e")
        }
    }
    
    private fun handleShowNotification(
        context: Context?,
        config: ConfigStore,
        tag: String,
        dispatcher: Dispatcher
    ) {
        val notifyLauncher = NotifyLauncher()
        notifyLauncher.context = context
        notifyLauncher.config = config
        HMSLog.d(tag, "enter launchNotify()")
        // Only "app" and "cosa" types launch. "app" launches only when the target package is
        // installed. "rp" and "url" are logged as unsupported.
        if (context == null) {
            HMSLog.d(tag, "launchNotify  context or msg is null")
        } else if ("app" == config.type) {
            try {
                HMSLog.i(tag, "enter launchApp, appPackageName =${config.appPackageName}")
                if (BackNavigator.isPackageInstalled(context, config.appPackageName)) {
                    notifyLauncher.launch()
                }
            } catch (e: Exception) {
                HMSLog.e(tag, "launchApp error:$e")
            }
        } else if ("cosa" == config.type) {
            notifyLauncher.launch()
        } else if ("rp" == config.type) {
            HMSLog.w(tag, "${config.type} not support rich message.")
        } else if ("url" == config.type) {
            HMSLog.w(tag, "${config.type} not support URL.")
        } else {
            HMSLog.d(tag, "${config.type} is not exist in hShowType")
        }
        config.getMsgId()
        ReflectionFactoryHelper.process(dispatcher.target)
        ReflectionFactoryHelper.process(dispatcher.target)
    }


    /**
     * Decrypts with AES/CBC/PKCS5Padding.
     * The input is laid out as one version byte, a 16-byte IV and the ciphertext.
     *
     * @param key The key object.
     * @param cipherText The data to decrypt.
     * @return The clear text after decryption.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Byte 0 is skipped, bytes 1 to 16 are the IV, and the rest is ciphertext. Input shorter than
     * 17 bytes fails when the IV is copied. Example: 49 bytes give offset 17 and length 32, which
     * is two AES blocks.
     */
    fun decryptAes(key: SecretKey?, cipherText: ByteArray): ByteArray {
        if (key == null) {
            throw NullPointerException("key or cipherText must not be null.")
        }
        val ivBuffer = cipherText.copyOfRange(1, 17)
        val decryption = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val params = IvParameterSpec(ivBuffer)
        decryption.init(Cipher.DECRYPT_MODE, key, params)
        return decryption.doFinal(cipherText, 1 + ivBuffer.size, cipherText.size - ivBuffer.size - 1)
    }

    /**
     * XOR operation of two byte arrays.
     *
     * @param left Left byte array.
     * @param right Right byte array.
     * @return Array of bytes after xor operation.
     */
    fun xorBytes(left: ByteArray, right: ByteArray): ByteArray {
        // Lengths must match. Example: 0x0F xor 0xFF is 0xF0.
        if (left.size != right.size) {
            throw IllegalArgumentException("left and right must be the same length.")
        }
        val result = ByteArray(left.size)
        for (i in left.indices) {
            result[i] = (left[i].toInt() xor right[i].toInt()).toByte()
        }
        return result
    }

    /**
     * Waits until the task is complete.
     *
     * @param task A Task instance.
     * @return The result of the task when it completed successfully.
     * @throws IllegalStateException When called on the UI thread.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun awaitTask(task: Task<*>): Any? {
        // The call blocks until the task finishes, so it is refused on the main looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("await must not be called on the UI thread")
        }

        val taskImpl = task as TaskResult<*>
        val completed = synchronized(taskImpl.lock) { taskImpl.completed }
        // An already finished task returns or throws at once, without registering any listener.
        if (completed) {
            if (task.isCompleted()) {
                return task.getResult()
            }
            val exception = synchronized(taskImpl.lock) { taskImpl.exception }
            throw ExecutionException(exception)
        }

        val listener = ClickCallback(7)
        val taskImpl2 = task as TaskResult<*>
        // The listener counts down its latch once the task finishes. The await below blocks on
        // that latch.
        taskImpl2.addListener(TaskResultDispatcher(TaskExecutors.instance.executor, listener))
        taskImpl2.addListener(TaskResultDispatcher(TaskExecutors.instance.executor, listener as TaskListener))
        (listener.latch as CountDownLatch).await()

        if (task.isCompleted()) {
            return task.getResult()
        }
        // A finished but unsuccessful task is reported as an ExecutionException wrapping the
        // stored exception.
        val exception = synchronized(taskImpl2.lock) { taskImpl2.exception }
        throw ExecutionException(exception)
    }

    /**
     * Creates a [LocationClient] for the given context.
     *
     * @param context Application context.
     */
    fun createClient(context: Context): LocationClient {
        Checker.assertNonNull(context)
        val locationClient = LocationClient(context, LocationClient.DEFAULT_OPTIONS, null, LocationClient.DEFAULT_CONFIG)
        locationClient.label = ""
        locationClient.initialize()
        // Only the first call stores the application context. Later calls keep the first one.
        if (BackNavigator.appContext == null) {
            BackNavigator.appContext = context.applicationContext
        }
        return locationClient
    }

    /**
     * Throws a [CodedException] with code 10100 when the string is empty.
     *
     * @param methodName Name used in the log.
     * @param checkObject String which needs the check.
     */
    fun checkNonEmpty(methodName: String, checkObject: String?) {
        // Null and "" both fail with code 10100.
        if (TextUtils.isEmpty(checkObject)) {
            Logger2.log(methodName, "checkString, string is empty")
            throw CodedException(10100, ErrorMessages.describe(10100) + ":" + "for String")
        }
    }

    /**
     * Throws a [CodedException] with code 10100 when the object is null.
     *
     * @param methodName Name used in the log.
     * @param checkObject Object which needs the check.
     * @param className The class of the object.
     */
    fun checkNotNull(methodName: String, checkObject: Any?, className: Class<*>) {
        if (checkObject == null) {
            Logger2.log(methodName, "checkNullObject, Object is null:" + "for object name is " + className)
            throw CodedException(10100, ErrorMessages.describe(10100) + ":" + "for object name is " + className)
        }
    }

    /**
     * Set comparison.
     *
     * @return true when both sets hold the same elements.
     */
    fun setEquals(set: Set<*>, o: Any?): Boolean {
        // Any Set with the same size that contains all elements is equal, whatever its type. A
        // NullPointerException or ClassCastException from containsAll counts as not equal.
        if (set === o) {
            return true
        } else if (o is Set<*>) {
            val s2 = o as Set<*>
            try {
                return set.size == s2.size && set.containsAll(s2)
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        }
        return false
    }

    /**
     * Returns the set filtered by the predicate, combining predicates of an already filtered set.
     */
    fun filteredSet(unfiltered: Set<*>, predicate: ElementFilter): LoginBindingImpl<*> {
        // A set that is already filtered is not wrapped again. Its predicate is combined with the
        // new one over the same underlying set, so repeated filtering adds no extra layers. Sorted
        // input yields a sorted filtered set.
        if (unfiltered is SortedSet<*>) {
            val sortedUnfiltered = unfiltered as SortedSet<*>
            return if (unfiltered is LoginBindingImpl<*>) {
                val filteredFiltered = unfiltered as LoginBindingImpl<*>
                val predicate2 = CompositePredicate(listOf(filteredFiltered.predicate, predicate))
                FilteredSortedSet(filteredFiltered.unfiltered as SortedSet<*>, predicate2)
            } else {
                FilteredSortedSet(sortedUnfiltered, predicate)
            }
        } else if (unfiltered is LoginBindingImpl<*>) {
            val filteredFiltered = unfiltered as LoginBindingImpl<*>
            val predicate2 = CompositePredicate(listOf(filteredFiltered.predicate, predicate))
            return LoginBindingImpl(filteredFiltered.unfiltered as Set<*>, predicate2)
        } else {
            return LoginBindingImpl(unfiltered, predicate)
        }
    }

    fun getCurrentLocale(context: Context): Locale {
        // Returns the first, highest-priority locale of the configuration.
        return context.resources.configuration.locales.get(0)
    }

    /**
     * Builds the arguments of the failure screen.
     */
    fun buildFailureBundle(
        message: String?,
        title: String?,
        buttonName: String?,
        invoice: String?,
        anchor: Int,
        reason: String?
    ): Bundle {
        // These keys are the contract with the failure screen that reads the Bundle.
        return bundleOf(
            Pair("key_failure_message", message),
            Pair("key_failure_title", title),
            Pair("key_button_name", buttonName),
            Pair("key_anchor_id", anchor),
            Pair("key_invoice_number", invoice),
            Pair("key_failure_status", reason)
        )
    }

    /**
     * Builds failure arguments with the CANCELLED status.
     */
    fun buildDefaultBundle(
        message: String?,
        title: String?,
        buttonName: String?,
        invoice: String?,
        anchor: Int,
        plugins: OrderConfirmNavigator
    ): Bundle {
        // The status is always "CANCELLED", whatever failure led here.
        return plugins.buildResultBundle(
            message = message,
            title = title,
            buttonName = buttonName,
            invoice = invoice,
            anchor = anchor,
            reason = "CANCELLED",
        )
    }

    /**
     * Navigates according to the order status.
     */
    fun navigateOrderStatus(
        screenNavigator: OrderConfirmNavigator,
        fragment: BaseFragment,
        order: OrderConfirmModel?,
        params: String,
        failureDetailStr: String?,
        phoneInvoice: Int,
        invoiceDetails: Int,
        invoiceDetails2: Int,
        paymentDetail: Int,
        params2: String, ) {
        val status = order?.status
        // A null order or null status navigates nowhere. Unknown statuses are ignored as well.
        if (order != null && status != null) {
            when (status) {
                "PAID", "DRAFT" -> {
                    // A free order goes straight to the payment result.
                    if (order.price == 0.0) {
                        screenNavigator.openPaymentResult(phoneInvoice, fragment, order, params)
                    } else {
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment),
                            fragment.currentDestinationId(),
                            invoiceDetails,
                            bundleOf(
                                Pair("key_ticket_details", order),
                                Pair("key_user_email", params),
                                Pair("key_order_id", params2)
                            )
                        )
                    }
                }
                "RESERVED" -> {
                    // A reserved order always goes to the payment result, whatever its price.
                    screenNavigator.openPaymentResult(phoneInvoice, fragment, order, params)
                }
                "CANCELLED",
                "PARTIALLY_CANCELLED" -> {
                    // Order has been cancelled
                    val message = when (order.status) {
                        "CANCELLED" -> fragment.getString(R.string.credit_card_purchased_refunded)
                        "PARTIALLY_CANCELLED" -> fragment.getString(R.string.credit_card_purchased_not_refunded)
                        else -> fragment.getString(R.string.credit_card_contact_cx_for_refunded)
                    }

                    // The order's own status is passed as the failure status, so the failure
                    // screen can tell full from partial cancellation.
                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(fragment),
                        fragment.currentDestinationId(),
                        invoiceDetails2,
                        screenNavigator.buildResultBundle(
                            message,
                            fragment.getString(R.string.payment_fail_ticket_not_issued),
                            fragment.getString(R.string.payment_fail_btn_try_to_book_again),
                            failureDetailStr,
                            paymentDetail,
                            order.status
                        )
                    )
                }
                else -> {
                    // Other statuses are ignored.
                }
            }
        }
    }

    fun handleViewState(
        screenNavigator: OrderConfirmNavigator,
        fragment: BaseFragment,
        viewState: AddressErrorResult,
        invoiceDetails: Int,
        invoiceDetails2: Int ) {
        val error = viewState.message
        // Payment-missing and payment-failed errors navigate to the failure screen. Every other
        // code shows a dialog, and a null message falls back to a fixed text.
        when (viewState.errorCode) {
            CheckoutErrorCode.WAITING_FOR_PAYMENT -> {
                fragment.showErrorDialog(
                    title = error ?: "WAITING_FOR_PAYMENT",
                    errorCode = CheckoutErrorCode.WAITING_FOR_PAYMENT
                )
            }
            CheckoutErrorCode.ORDER_BEING_COMPLETED -> {
                fragment.showErrorDialog(
                    title = fragment.getString(R.string.order_completion_error_message),
                    buttonText = fragment.getString(R.string.i_understand),
                    errorCode = CheckoutErrorCode.ORDER_BEING_COMPLETED,
                    dimBackground = false,
                    onDismissListener = HomeNavigator(fragment, 6),
                )
            }
            CheckoutErrorCode.ORDER_ALREADY_COMPLETED -> {
                val INVOICE_ID = fragment.getString(R.string.common_successful)
                fragment.showErrorDialog(
                    title = viewState.message,
                    message = INVOICE_ID,
                    errorCode = CheckoutErrorCode.ORDER_ALREADY_COMPLETED,
                    dimBackground = false,
                    onDismissListener = HomeNavigator(fragment, 7),
                )
            }
            CheckoutErrorCode.MISSING_PAYMENT -> {
                // Invoice is null because no payment was made. The anchor is invoiceDetails2.
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    fragment.currentDestinationId(),
                    invoiceDetails,
                    buildDefaultBundle(
                        message = fragment.getString(R.string.payment_fail_text_cancelled_transaction),
                        title = fragment.getString(R.string.payment_fail_text_payment_fail),
                        buttonName = fragment.getString(R.string.payment_fail_btn_back_to_payment),
                        invoice = null,
                        anchor = invoiceDetails2,
                        plugins = screenNavigator
                    )
                )
            }
            CheckoutErrorCode.PAYMENT_FAILED -> {
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    fragment.currentDestinationId(),
                    invoiceDetails,
                    buildDefaultBundle(
                        message = fragment.getString(R.string.mgen_payment_fail_text),
                        title = fragment.getString(R.string.payment_fail_text_payment_fail),
                        buttonName = fragment.getString(R.string.payment_fail_btn_back_to_payment),
                        invoice = null,
                        anchor = invoiceDetails2,
                        plugins = screenNavigator
                    )
                )
            }
            else -> {
                fragment.showErrorDialog(
                    title = error ?: fragment.getString(R.string.payment_fail_ticket_not_issued),
                    errorCode = viewState.errorCode,
                    dimBackground = false,
                    onDismissListener = HomeNavigator(fragment, 8),
                )
            }
        }
    }

    /**
     * Sums the hash codes of the elements, counting null as 0.
     */
    fun setHashCode(coll: Set<*>): Int {
        var hash = 0
        for (o in coll) {
            // The double inversion leaves the value unchanged. The sum wraps on Int overflow.
            // Example: {1, 2} gives 3, and null elements add 0.
            hash = (hash + (o?.hashCode() ?: 0)).inv().inv()
        }
        return hash
    }

    /**
     * Returns the union view of both sets.
     */
    fun unionSets(set1: BaseConsentBinding?, set2: BaseConsentBinding?): UnionSet {
        // Both sets are required. A null argument throws a NullPointerException naming that
        // argument.
        if (set1 == null) {
            throw NullPointerException("set1")
        } else if (set2 == null) {
            throw NullPointerException("set2")
        } else {
            return UnionSet(set1, set2, 1)
        }
    }

    /**
     * Checks only the GPS provider, so network location being on does not count.
     */
    fun isGpsEnabled(context: Context): Boolean {
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // Navigates to the MGen payment success page
    fun navigateToPaymentSuccess(
        navFragment: OrderConfirmBaseFragment,
        paymentResult: MGenOrderConfirmModel,
        emailArg: String?
    ) {
        val nav = NavHostFragment.findNavController(navFragment)
        nav.navigate(
            R.id.mgenPaymentSuccessFragment,
            bundleOf(
                Pair("key_payment_detail", paymentResult),
                Pair("key_user_email", emailArg)
            ),
            null
        )
    }

    // Navigates to the booking success page when an action id is given
    fun navigateToBookingSuccess(
        successAction: Int,
        fragment: BaseFragment,
        res: OrderConfirmModel,
        email: String
    ) {
        // An action id of 0 means no destination, so nothing happens.
        if (successAction != 0) {
            NavigationHelper.navigate(
                NavHostFragment.findNavController(fragment),
                fragment.currentDestinationId(),
                successAction,
                bundleOf(
                    Pair("key_booking_number", res.toOrderSuccess(email).bookingNumber),
                    Pair("key_user_email", email)
                )
            )
            return
        }
    }
}
