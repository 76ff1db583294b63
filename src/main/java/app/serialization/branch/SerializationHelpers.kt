/*
 * Groups static helpers callable from Java. For OkHttp there are response checks and body
 * replacement, and for streams a close that attaches close failures to a pending cause. For
 * kotlinx.serialization the helpers build enum serializers, stream values as JSON and resolve
 * polymorphic serializers from the serializers module. For Branch preinstall data,
 * startPreinstallLoad reads a file path from a system property and parses that file on a new
 * thread. It then passes the JSON to applyPreinstallParams, which stores campaign and partner in
 * install metadata and other keys in request metadata. applyUtmParams fills the same two install
 * fields from UTM values. The only shared state is lookupConstructor, cached by
 * invokeDefaultMethod.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, JsonFriendModuleApi::class)

package app.serialization.branch

import android.content.Context
import android.text.TextUtils
import io.branch.referral.Branch
import io.branch.referral.PrefHelper
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.createFailure
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.internal.Composer
import kotlinx.serialization.json.internal.ComposerWithPrettyPrint
import kotlinx.serialization.json.internal.InternalJsonWriter
import kotlinx.serialization.json.internal.JsonFriendModuleApi
import kotlinx.serialization.json.internal.StreamingJsonEncoder
import kotlinx.serialization.json.internal.WriteMode
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource
import org.json.JSONException
import org.json.JSONObject

public object SerializationHelpers {
  /**
   * Reflective constructor for MethodHandles.Lookup, null until the first invokeDefaultMethod call
   * and reused by every later call.
   */
  @JvmField
  public var lookupConstructor: Constructor<MethodHandles.Lookup>? = null

  @JvmStatic
  public fun requireNoResponses(source: String, response: Response?) {
    // A null response passes. Otherwise each of the three linked responses must be null, and the
    // first that is set throws IllegalArgumentException naming source and that field. For example,
    // source "body" with a cached response gives "body.cacheResponse != null".
    if (response != null) {
      require(response.networkResponse == null) {
        "$source.networkResponse != null"
      }
      require(response.cacheResponse == null) {
        "$source.cacheResponse != null"
      }
      require(response.priorResponse == null) {
        "$source.priorResponse != null"
      }
    }
  }

  @JvmStatic
  public fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    // With no pending cause, a failure from close propagates to the caller; a null closeable is
    // simply ignored.
    when {
        closeable == null -> return
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (t: Throwable) {
            // When a cause is pending, a close failure is added to that cause as suppressed and is
            // not rethrown.
            cause.addSuppressed(t)
        }
    }
  }

  @JvmStatic
  public fun <T : Enum<T>> enumDescriptor(serialName: String, values: Array<T>): KSerializer<T> {
    return EnumSerializer(serialName, values)
  }

  @JvmStatic
  public fun <T> encodeToJson(json: Json, encoder: InternalJsonWriter, serializer: SerializationStrategy<T>, value: T) {
    // Encoding starts in object mode, and the reuse cache has one empty slot per WriteMode entry,
    // built fresh on every call, so no encoder is shared between calls.
    val mode = WriteMode.OBJ
    val modeReuseCache = arrayOfNulls<JsonEncoder>(WriteMode.entries.size)
    // The configuration flag selects which composer writes the output
    val composer: Composer = if (json.configuration.prettyPrint) ComposerWithPrettyPrint(encoder, json) else Composer(encoder)
    // Output goes to the given writer through the chosen composer; nothing is returned.
    StreamingJsonEncoder(composer, json, mode, modeReuseCache).encodeSerializableValue(serializer, value)
  }

  @JvmStatic
  public fun intsEqual(left: Int, right: Int): Boolean {
    return left == right
  }

  @JvmStatic
  public fun <T : Any> findPolymorphicDecoder(
    polymorphicSerializer: AbstractPolymorphicSerializer<T>,
    decoder: CompositeDecoder,
    className: String?,
  ): DeserializationStrategy<out T> {
    val module = decoder.serializersModule
    // The cast requires a PolymorphicSerializer, so any other AbstractPolymorphicSerializer
    // subclass fails here with ClassCastException.
    val baseClass = (polymorphicSerializer as PolymorphicSerializer<T>).baseClass
    // The module's exact class-name entry wins. Its default deserializer provider is asked only
    // when that is missing, and throwSubtypeNotRegistered handles the case where both miss.
    val found: DeserializationStrategy<out T>? = module.getPolymorphic(baseClass, className)
    // throwSubtypeNotRegistered always throws, so a return happens only when the module found a
    // strategy.
    return found ?: throwSubtypeNotRegistered(className, baseClass)
  }

  @JvmStatic
  public fun <T : Any> findPolymorphicEncoder(
    polymorphicSerializer: AbstractPolymorphicSerializer<T>,
    encoder: Encoder,
    value: T,
  ): SerializationStrategy<T> {
    val module = encoder.serializersModule
    val baseClass = (polymorphicSerializer as PolymorphicSerializer<T>).baseClass
    // The module consults its registered serializers, then its default serializer provider, only
    // when baseClass.isInstance(value) holds. Otherwise found stays null and the fallback below runs.
    val found: SerializationStrategy<T>? = module.getPolymorphic(baseClass, value)
    return found ?: run {
      // For a value whose class has no simple name, such as an anonymous object, the error message
      // uses the KClass's string form instead.
      val kClass = value::class
      // When simpleName gives no name, the class's toString() stands in for it.
      val className = kClass.simpleName
      throwSubtypeNotRegistered(className ?: kClass.toString(), baseClass)
    }
  }

  @JvmStatic
  public fun applyPreinstallParams(
    `object`: JSONObject,
    appPreinstallBranchV: Branch,
    context: Context,
  ) {
    // Every top-level key is visited, but only "apps" with an object value leads to any writes;
    // other keys pass without effect.
    val keys: Iterator<String> = `object`.keys()
    while (keys.hasNext()) {
      val key = keys.next()
      try {
        // Only the top-level key "apps" holding an object is read. A missing entry for
        // the app's package name makes get throw JSONException, which is logged below, and the loop moves
        // to the next key.
        if (key == "apps" && `object`.get(key) is JSONObject &&
          `object`.getJSONObject(key).get(context.packageName) != null
        ) {
          // Example: with {"apps":{"<package>":{"preinstall_campaign":"c","k":"v"}}}, campaign "c"
          // goes to install metadata if none is stored yet, and "k" with "v" goes to request
          // metadata.
          val appDictionary = `object`.getJSONObject(key).getJSONObject(context.packageName)
          val packageKeys = appDictionary.keys()
          var packageKey: String
          var itemValue: String?
          while (packageKeys.hasNext()) {
            packageKey = packageKeys.next()
            // The campaign is written only while install metadata holds no non-empty campaign, and
            // continue keeps it out of request metadata. If one is already stored, this test fails
            // and the key falls through to the request-metadata path below.
            if (packageKey == "preinstall_campaign" &&
              TextUtils.isEmpty(PrefHelper.getInstance(context).installMetadata.optString("preinstall_campaign"))
            ) {
              // Extract the key and value
              itemValue = appDictionary.get(packageKey).toString()
              val prefHelper = PrefHelper.getInstance(context)
              try {
                prefHelper.installMetadata.putOpt("preinstall_campaign", itemValue)
              } catch (e: JSONException) {
                PrefHelper.Debug(e.message)
              }
              continue
            }
            // Same rule as the campaign: partner is written only while no non-empty partner is
            // stored, otherwise it is handled as an ordinary key.
            if (packageKey == "preinstall_partner" &&
              TextUtils.isEmpty(PrefHelper.getInstance(context).installMetadata.optString("preinstall_partner"))
            ) {
              // Extract the key and value
              itemValue = appDictionary.get(packageKey).toString()
              val prefHelper = PrefHelper.getInstance(context)
              try {
                prefHelper.installMetadata.putOpt("preinstall_partner", itemValue)
              } catch (e: JSONException) {
                PrefHelper.Debug(e.message)
              }
              continue
            }
            // Each remaining key is stored under the same name with the value's string form; put
            // replaces any existing entry with that name.
            itemValue = appDictionary.get(packageKey).toString()
            // Look up the keys in branch Query Data
            val branchQueryData = PrefHelper.getInstance(context).requestMetadata
            if (branchQueryData.has(packageKey) && itemValue == null) {
              // Remove the key value
              branchQueryData.remove(packageKey)
            }
            // Attempt to append the branch data
            try {
              // A JSONException from put is swallowed so one bad key does not stop the remaining
              // keys from being copied.
              branchQueryData.put(packageKey, itemValue)
            } catch (ignore: JSONException) {
            }
          }
        }
      } catch (e: JSONException) {
        // A JSONException ends processing of the current top-level key only; the outer loop
        // continues with the next one.
        PrefHelper.Debug(e.message)
      }
    }
  }

  @JvmStatic
  public fun startPreinstallLoad(currentInstallBranchVersion: Branch?, context: Context) {
    // With a null Branch instance nothing is read or started.
    if (currentInstallBranchVersion != null) {
      var query_uri: String? = null
      try {
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        // The property is read through reflection on android.os.SystemProperties; any failure
        // leaves query_uri null, and an empty or null path skips loading entirely.
        query_uri = get.invoke(null, "io.branch.preinstall.apps.path") as String?
      } catch (ignored: Exception) {
      }
      if (!TextUtils.isEmpty(query_uri)) {
        val path = query_uri
        // Reading and parsing happen on a new thread that is not joined, so applyPreinstallParams
        // runs after this method has returned.
        val thread = Thread {
          // Reads the preinstall file and applies its JSON; an unreadable file or bad JSON is
          // ignored.
          try {
            val reader = BufferedReader(FileReader(File(path)))
            val content = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
              content.append(line)
              line = reader.readLine()
            }
            reader.close()
            val json = JSONObject(content.toString().trim())
            if (TextUtils.isEmpty(json.toString())) throw FileNotFoundException()
            applyPreinstallParams(json, currentInstallBranchVersion, context)
          } catch (ignored: IOException) {
          } catch (ignored: JSONException) {
          }
        }
        thread.start()
      }
    }
  }

  @JvmStatic
  @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  public fun invokeDefaultMethod(
    method: Method,
    clazz: Class<*>,
    proxy: Any?,
    args: Array<Any?>,
  ): Any? {
    // The first call builds the constructor and makes it accessible; later calls reuse the cached
    // one.
    if (lookupConstructor == null) {
      lookupConstructor = MethodHandles.Lookup::class.java
        .getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
    }
    // -1 grants every lookup mode so default methods can be invoked via unreflectSpecial
    return lookupConstructor!!
      .newInstance(clazz, -1)
      .unreflectSpecial(method, clazz)
      .bindTo(proxy)
      .invokeWithArguments(*args)
  }

  @JvmStatic
  public fun stateToResult(value: Any?): Any? {
    return when {
        // CompletedExceptionally values are replaced by a Result failure of their cause, and
        // everything else is returned unchanged.
        value is CompletedExceptionally -> createFailure(value.cause)
        else -> value
    }
  }

  @JvmStatic
  public fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
    // Nulls the half-open range fromIndex until toIndex; for example, 2 and 5 clear indexes 2, 3
    // and 4, equal bounds change nothing, and indexes outside the array throw.
    for (index in fromIndex until toIndex) {
      array[index] = null
    }
  }

  @JvmStatic
  public fun applyUtmParams(context: Context, params: HashMap<String, String?>) {
    val prefHelper = PrefHelper.getInstance(context)
    // UTM values are applied only while both preinstall fields are empty; once either one is set,
    // neither is changed here.
    if (TextUtils.isEmpty(prefHelper.installMetadata.optString("preinstall_partner")) && TextUtils.isEmpty(
        prefHelper.installMetadata.optString(
          "preinstall_campaign",
        ),
      )
    ) {
      // Each value is written only if non-empty. For example, utm_campaign "spring" with an empty
      // utm_medium stores only the campaign.
      if (!TextUtils.isEmpty(params["utm_campaign"])) {
        val campaign = params["utm_campaign"]
        val branchPrefs = prefHelper
        try {
          branchPrefs.installMetadata.putOpt("preinstall_campaign", campaign)
        } catch (e: JSONException) {
          PrefHelper.Debug(e.message)
        }
      }
      if (!TextUtils.isEmpty(params["utm_medium"])) {
        val medium = params["utm_medium"]
        val branchPrefs = prefHelper
        try {
          branchPrefs.installMetadata.putOpt("preinstall_partner", medium)
        } catch (e: JSONException) {
          PrefHelper.Debug(e.message)
        }
      }
    }
  }

  @JvmStatic
  public fun withNewBody(response: Response): Response {
    val newResponse = response.newBuilder()
    // A response with no body fails here with NullPointerException.
    val body = response.body!!
    // The copy keeps everything from newBuilder() except the body, which is replaced by one that
    // keeps the original's content type and length but cannot be read.
    val contentType = body.contentType()
    val contentLength = body.contentLength()
    // The replacement body reports the captured type and length without holding the original body,
    // and any read through source() throws IllegalStateException.
    newResponse.body(object : ResponseBody() {
      override fun contentType(): MediaType? = contentType
      override fun contentLength(): Long = contentLength
      override fun source(): BufferedSource =
        throw IllegalStateException("Cannot read raw response body of a converted body.")
    })
    return newResponse.build()
  }

  @JvmStatic
  public fun describeMode(mode: Int): String {
    return when {
        // Modes 0, 1 and 2 get fixed names; any other value is echoed, for example 5 gives
        // "Invalid(value=5)".
        SerializationHelpers.intsEqual(mode, 0) -> "Blocking"
        SerializationHelpers.intsEqual(mode, 1) -> "Optional"
        SerializationHelpers.intsEqual(mode, 2) -> "Async"
        else -> "Invalid(value=$mode)"
    }
  }
}
