package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.KeyStore

/**
 * Store backed by plain and encrypted shared preferences. Reads and writes run on the IO
 * dispatcher; a null value removes the key.
 */
class PreferenceStore(val context: Context) {
    val keyStoreType = "AndroidKeyStore"

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("MajorSharedPreferences", Context.MODE_PRIVATE)

    /**
     * Computed on the first createEncryptedPrefs call and reused, including by the retry after a
     * failed open.
     */
    val masterKeyLazy = lazy {
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    /**
     * Opens the encrypted preferences; if they cannot be opened, their file and master key are
     * deleted and they are created again.
     */
    @JvmField
    val encryptedPrefs: SharedPreferences = try {
        createEncryptedPrefs()
    } catch (e: Exception) {
        try {
            // Shared preference files live in shared_prefs beside the files directory.
            val encSP = File(context.filesDir?.parent + "/shared_prefs/MajorEncSharedPreferences.xml")
            if (encSP.exists()) {
                if (encSP.canWrite()) {
                    encSP.deleteRecursively()
                }
                encSP.delete()
            }
            val androidKeyStore = KeyStore.getInstance(keyStoreType)
            androidKeyStore.load(null)
            // Dropping the master key along with the file lets the retry create new keysets.
            androidKeyStore.deleteEntry("_androidx_security_master_key_")
        } catch (ex: Exception) {
            // Cleanup errors are only reported; the retry still runs.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        createEncryptedPrefs()
    }

    fun createEncryptedPrefs(): SharedPreferences {
        val baseContext = context.applicationContext
            ?: throw IllegalArgumentException("need an Android context")
        // SIV keeps key names deterministic so lookups find them; values use AES-GCM.
        return EncryptedSharedPreferences.create(
            baseContext,
            "MajorEncSharedPreferences",
            masterKeyLazy.value,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> io(block: Any): T =
        withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

    suspend fun getBoolean(key: String): Boolean? = io(ReadBooleanPref(this, key, null))

    suspend fun getString(key: String): String? = io(ReadStringPref(this, key, null))

    suspend fun getInt(key: String): Int? = io(ReadIntPref(this, key, null))

    suspend fun getLong(key: String): Long? = io(ReadLongPref(this, key, null))

    suspend fun getFloat(key: String): Float? = io(ReadFloatPref(this, key, null))

    suspend fun getEncryptedString(key: String): String? = io(ReadEncryptedStringPref(this, key, null))

    suspend fun setBoolean(key: String, value: Boolean?): Boolean = io(WriteBooleanPref(this, value, key, null))

    suspend fun setString(key: String, value: String?): Boolean = io(WriteStringPref(this, value, key, null))

    suspend fun setInt(key: String, value: Int?): Boolean = io(WriteIntPref(this, value, key, null))

    suspend fun setLong(key: String, value: Long?): Boolean = io(WriteLongPref(this, value, key, null))

    suspend fun setFloat(key: String, value: Float?): Boolean = io(WriteFloatPref(this, value, key, null))

    suspend fun setEncryptedString(key: String, value: String?): Boolean =
        io(WriteEncryptedStringPref(this, value, key, null))

    /** Writes a value to the plain preferences by its type; null removes the key. */
    suspend fun put(key: String, value: Any?): Boolean = when (value) {
        null -> remove(key)
        is Boolean -> setBoolean(key, value)
        is String -> setString(key, value)
        is Int -> setInt(key, value)
        is Long -> setLong(key, value)
        is Float -> setFloat(key, value)
        else -> throw IllegalArgumentException("Unsupported preference type: " + value.javaClass.name)
    }

    suspend fun putString(key: String, value: String?): Boolean = setString(key, value)

    /** Removes keys from the plain preferences in one commit. */
    suspend fun remove(vararg keys: String): Boolean = io(RemovePrefsKeys(this, arrayOf(*keys), null))

    /**
     * Unlike the other methods, this runs on the calling thread and acts on the encrypted
     * preferences. An empty list returns true without committing.
     */
    fun removeKeys(vararg keys: String): Boolean {
        val editor = encryptedPrefs.edit()
        for (key in keys) {
            editor.remove(key)
        }
        return if (keys.isNotEmpty()) editor.commit() else true
    }
}
