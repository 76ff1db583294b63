// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences: that library keeps its keys in the
// device's Android keystore, which does not exist on this host. Here the named preferences file is opened as a
// private SharedPreferences (values are stored, not encrypted); only the members the app calls.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme) {
        if (masterKey == null || keyScheme == null || valueScheme == null) {
            throw new IllegalArgumentException("a master key and both schemes are needed");
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
