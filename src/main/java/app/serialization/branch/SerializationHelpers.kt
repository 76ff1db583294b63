package app.serialization.branch

import android.content.Context
import android.text.TextUtils
import cd.v1_2
import io.branch.referral.g0
import io.branch.referral.g_2
import io.branch.referral.r_2
import java.io.Closeable
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.z_2
import mv.d0_2
import org.json.JSONException
import org.json.JSONObject
import ov.c0_2
import ov.p_2
import qv.m0_2
import zu.t_2

public object SerializationHelpers {
  @JvmField
  public var lookupConstructor: Constructor<MethodHandles.Lookup>? = null

  @JvmStatic
  public fun requireNoResponses(source: String, response: m0_2?) {
    if (response != null) {
      // Each of the three responses must be null, or require throws IllegalArgumentException
      // naming the source and field. A null response skips every check.
      require(response.h == null) {
        "$source.networkResponse != null"
      }
      require(response.i == null) {
        "$source.cacheResponse != null"
      }
      require(response.j == null) {
        "$source.priorResponse != null"
      }
    }
  }

  @JvmStatic
  public fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> return
        // With no pending cause, a failure from close propagates to the caller.
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (t: Throwable) {
            // When a cause is pending, a close failure goes to ts.a_2.d together with that cause
            // and is not rethrown.
            ts.a_2.d(cause, t)
        }
    }
  }

  @JvmStatic
  public fun <T : Enum<T>> enumDescriptor(serialName: String, values: Array<T>): d0_2<T> {
    return d0_2(serialName, values)
  }

  @JvmStatic
  public fun <T> encodeToJson(json: nv.c_2, encoder: p_2, serializer: jv.h_2<T>, value: T) {
    val mode = c0_2.OBJ
    val modeReuseCache = arrayOfNulls<ov.y_2>(c0_2.h.f())
    // The configuration flag selects which composer writes the output
    val composer: ov.e_2 = if (json.a.e) ov.h_2(encoder, json) else ov.e_2(encoder)
    ov.y_2(composer, json, mode, modeReuseCache).r(serializer, value)
  }

  @JvmStatic
  public fun intsEqual(left: Int, right: Int): Boolean {
    return left == right
  }

  @JvmStatic
  public fun <T : Any> findPolymorphicDecoder(
    polymorphicSerializer: mv.b_2<T>,
    decoder: lv.a_2,
    className: String?,
  ): jv.a_2<out T> {
    val module = decoder.a()
    val baseClass = (polymorphicSerializer as jv.e_2<T>).a
    // The exact class-name entry wins. The provider is asked only when it is missing, and ss.b_2.v
    // handles the case where both miss.
    val registered = module.d.get(baseClass) as Map<*, *>?
    var found: jv.a_2<out T>? = registered?.get(className) as jv.b_2<out T>?
    if (found == null) {
      // Fall back to the default deserializer provider registered for the base class
      val provider = module.e.get(baseClass) as? (String?) -> Any?
      found = provider?.invoke(className) as jv.a_2<out T>?
    }
    return found ?: ss.b_2.v(className, baseClass)
  }

  @JvmStatic
  public fun <T : Any> findPolymorphicEncoder(
    polymorphicSerializer: mv.b_2<T>,
    encoder: lv.d_2,
    value: T,
  ): jv.h_2<T> {
    val module = encoder.a()
    val baseClass = (polymorphicSerializer as jv.e_2<T>).a
    var found: jv.h_2<T>? = null
    // Registered serializers are consulted only when baseClass.c(value) holds. Otherwise found
    // stays null and the fallback below runs.
    if ((baseClass as kotlin.jvm.internal.e_2).c(value)) {
      val registered = module.b.get(baseClass) as Map<*, *>?
      found = registered?.get(z_2.a(value.javaClass)) as jv.b_2<T>?
      if (found == null) {
        // Fall back to the default serializer provider registered for the base class
        val provider = module.c.get(baseClass) as? (T) -> Any?
        found = provider?.invoke(value) as jv.h_2<T>?
      }
    }
    return found ?: run {
      val kClass = z_2.a(value.javaClass)
      // When b() gives no name, the class's toString() stands in for it.
      val className = kClass.b()
      ss.b_2.v(className ?: kClass.toString(), baseClass)
    }
  }

  @JvmStatic
  public fun applyPreinstallParams(
    `object`: JSONObject,
    appPreinstallBranchV: g_2,
    context: Context,
  ) {
    val keys: Iterator<String> = `object`.keys()
    while (keys.hasNext()) {
      val key = keys.next()
      try {
        // Only the top-level key "apps" holding an object is read. A missing entry for
        // g0.f(context) makes get throw JSONException, which is logged below, and the loop moves
        // to the next key.
        if (key == "apps" && `object`.get(key) is JSONObject &&
          `object`.getJSONObject(key).get(g0.f(context)) != null
        ) {
          val appDictionary = `object`.getJSONObject(key).getJSONObject(g0.f(context))
          val packageKeys = appDictionary.keys()
          var packageKey: String
          var itemValue: String?
          while (packageKeys.hasNext()) {
            packageKey = packageKeys.next()
            // The campaign is taken only while nothing is stored for it. Otherwise the key falls
            // through to the generic path and is written into branch query data.
            if (packageKey == "preinstall_campaign" &&
              TextUtils.isEmpty(r_2.d(context).c("preinstall_campaign"))
            ) {
              // Extract the key and value
              itemValue = appDictionary.get(packageKey).toString()
              val prefHelper = appPreinstallBranchV.b
              try {
                prefHelper.d.putOpt("preinstall_campaign", itemValue)
              } catch (e: JSONException) {
                v1_2.d(e.message)
              }
              // continue keeps preinstall values out of branch query data.
              continue
            }
            if (packageKey == "preinstall_partner" &&
              TextUtils.isEmpty(r_2.d(context).c("preinstall_partner"))
            ) {
              // Extract the key and value
              itemValue = appDictionary.get(packageKey).toString()
              val prefHelper = appPreinstallBranchV.b
              try {
                prefHelper.d.putOpt("preinstall_partner", itemValue)
              } catch (e: JSONException) {
                v1_2.d(e.message)
              }
              continue
            }
            itemValue = appDictionary.get(packageKey).toString()
            // Look up the keys in branch Query Data
            val branchQueryData = appPreinstallBranchV.b.c
            if (branchQueryData.has(packageKey) && itemValue == null) {
              // Remove the key value
              branchQueryData.remove(packageKey)
            }
            // Attempt to append the branch data
            try {
              // A JSONException from put is ignored, so one bad entry does not stop the remaining
              // keys.
              branchQueryData.put(packageKey, itemValue)
            } catch (ignore: JSONException) {
            }
          }
        }
      } catch (e: JSONException) {
        v1_2.d(e.message)
      }
    }
  }

  @JvmStatic
  public fun startPreinstallLoad(currentInstallBranchVersion: g_2?, context: Context) {
    if (currentInstallBranchVersion != null) {
      var query_uri: String? = null
      try {
        // Any reflection failure leaves query_uri null, so no load starts.
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        query_uri = get.invoke(null, "io.branch.preinstall.apps.path") as String?
      } catch (ignored: Exception) {
      }
      if (!TextUtils.isEmpty(query_uri)) {
        // The load runs on its own thread, and only when the version is non-null and the property
        // is non-empty.
        val thread = Thread(q3.a_2(query_uri, currentInstallBranchVersion, context))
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
        // t_2 values are replaced by os.a_2.n of their a field, and everything else is returned
        // unchanged.
        value is t_2 -> os.a_2.n(value.a)
        else -> value
    }
  }

  @JvmStatic
  public fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
    // fromIndex is inclusive and toIndex exclusive, so (2, 5) clears slots 2, 3 and 4. When
    // fromIndex >= toIndex nothing changes.
    for (index in fromIndex until toIndex) {
      array[index] = null
    }
  }

  @JvmStatic
  public fun applyUtmParams(context: Context, params: HashMap<String, String?>) {
    val preInstallBranchV = g_2.g()
    val prefHelper = r_2.d(context)
    // UTM values are applied only while neither preinstall value is stored yet. If either one
    // exists, both are skipped.
    if (TextUtils.isEmpty(prefHelper.c("preinstall_partner")) && TextUtils.isEmpty(
        prefHelper.c(
          "preinstall_campaign",
        ),
      )
    ) {
      // utm_campaign becomes preinstall_campaign and utm_medium becomes preinstall_partner.
      if (!TextUtils.isEmpty(params["utm_campaign"])) {
        val campaign = params["utm_campaign"]
        val branchPrefs = preInstallBranchV.b
        try {
          branchPrefs.d.putOpt("preinstall_campaign", campaign)
        } catch (e: JSONException) {
          v1_2.d(e.message)
        }
      }
      if (!TextUtils.isEmpty(params["utm_medium"])) {
        val medium = params["utm_medium"]
        val branchPrefs = preInstallBranchV.b
        try {
          branchPrefs.d.putOpt("preinstall_partner", medium)
        } catch (e: JSONException) {
          v1_2.d(e.message)
        }
      }
    }
  }

  @JvmStatic
  public fun withNewBody(response: m0_2): m0_2 {
    val newResponse = response.c()
    val body = response.g
    // The copy keeps everything from the c() builder except the body, which is rebuilt from the
    // original body's c() and b().
    newResponse.g = rv.b_2(body.c(), body.b())
    return newResponse.a()
  }

  @JvmStatic
  public fun describeMode(mode: Int): String {
    return when {
        // Only 0, 1 and 2 have names. For example, 5 yields "Invalid(value=5)".
        SerializationHelpers.intsEqual(mode, 0) -> "Blocking"
        SerializationHelpers.intsEqual(mode, 1) -> "Optional"
        SerializationHelpers.intsEqual(mode, 2) -> "Async"
        else -> "Invalid(value=$mode)"
    }
  }
}
