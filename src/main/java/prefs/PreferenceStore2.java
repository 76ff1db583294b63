/*
 * Opens two stores for key-value settings: a plain private SharedPreferences file, and an
 * encrypted store built from two keysets protected by an Android Keystore master key. If the
 * encrypted store cannot be opened, the constructor deletes its file and the master key entry,
 * then builds it again. Each boolean and string getter or setter launches a suspend lambda on the
 * IO dispatcher; that lambda reads or writes the store's preferences. removeKeys is the one
 * operation here that acts on the encrypted store, and it runs synchronously on the calling
 * thread.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import aead.AeadSetup;
import aead.PrimitiveKeyManager;

import coroutines.CoroutineLauncher;

import crypto.Aead;
import crypto.DeterministicAead;
import crypto.KeyRegistry;
import crypto.KeyTemplates;
import crypto.KeysetHandle;

import daead.DeterministicAeadSetup;
import daead.DeterministicAeadWrapper;

import files.FileUtils;

import java.io.File;
import java.security.KeyStore;

import keysets.KeysetManager;
import keysets.KeysetManagerBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Dispatchers;

import app.dispatch2.LambdaDispatcher;

import reporting.ErrorReporter;

import restrictions.CryptoRestrictions;

import secureprefs.EncryptedEditor;
import secureprefs.EncryptedPrefs;
import secureprefs.MasterKey;

/**
 * Store backed by plain and encrypted shared preferences.
 */
public final class PreferenceStore2 implements PreferenceStore
{   
    public final Context   context;
    public final String    keyStoreType    = "AndroidKeyStore";
    
    public final SharedPreferences  prefs;
    /**
     * Computed on first access and cached by the Lazy after that.
     */
    public final Lazy               keyUriLazy  = LazyKt.lazy(KeyUriInit.INSTANCE);
    
    /**
     * Yields the MasterKey whose alias createEncryptedPrefs puts into both keyset URIs; it is
     * created on first access.
     */
    public final Lazy               masterKeyAliasLazy  = LazyKt.lazy(new LambdaDispatcher(this, 19));
    
    public final EncryptedPrefs   encryptedPrefs;
    
    /**
     * Opens the preferences; if the encrypted ones cannot be opened, their file and
     * master key are deleted and they are created again.
     */
    public  PreferenceStore2(   Context context )
    {
        this.context = context;
        final String               prefsName   = "MajorSharedPreferences";
        final int                  mode        = Context.MODE_PRIVATE;
        
        // This line runs before the local variable of the same name is declared below, so it
        // assigns the field.
        prefs = context.getSharedPreferences(   prefsName,  mode    );

        final String   encryptedPrefsName       = "MajorEncSharedPreferences";

        EncryptedPrefs   prefs = null;

        // A failure here usually means the stored keysets or master key cannot be used. The catch
        // block clears both so the second attempt starts from nothing.
        try { prefs = createEncryptedPrefs(); }
        catch (Exception e)
        {
            try {

                File filesDir = this.context.getFilesDir();
                // If getFilesDir returns null, the path starts with the text null, names no
                // existing file, and the delete is skipped.
                File encSP =
                        new File((filesDir!=null ? filesDir.getParent() : null)+"/shared_prefs/"+encryptedPrefsName+".xml");

                if(encSP.exists()){
                    // The file is deleted recursively only when it is writable; the plain delete
                    // after it runs in either case.
                    if(encSP.canWrite()) {
                        FileUtils.deleteRecursive(encSP);
                    }
                    encSP.delete();
                }
                // load(null) initialises the Android keystore before the entry can be removed.
                // Deleting the master key entry lets the retry create a new one.
                KeyStore androidKeyStore = KeyStore.getInstance(keyStoreType);
                androidKeyStore.load(null);
                androidKeyStore.deleteEntry("_androidx_security_master_key_");
            } catch (Exception ex) {
                // Cleanup failures are reported and swallowed, so the retry below always runs. If
                // the retry throws as well, the exception leaves the constructor.
                ErrorReporter.getInstance().report(ex);
            }
            prefs = createEncryptedPrefs();
        }

        encryptedPrefs = prefs;
    }

    public final EncryptedPrefs createEncryptedPrefs()
    {
        // Reading the lazy value here creates the master key if it does not exist yet. Both keyset
        // URIs below are built from its alias.
        final String keyAlias = ((MasterKey) masterKeyAliasLazy.getValue()).keyAlias;

        // Registers the primitives needed by the keysets below.
        int setupState = DeterministicAeadSetup.STATE;
        KeyRegistry.registerWrapper(DeterministicAeadWrapper.INSTANCE);
        // The key manager is registered only when crypto restrictions are off; the wrapper and the
        // AEAD setup are registered in either case.
        if (!CryptoRestrictions.RESTRICTED.get()) {
            KeyRegistry.registerKeyManager(new PrimitiveKeyManager(9), true);
        }
        AeadSetup.register();
                             
        final Context
            BASE_CONTEXT = context.getApplicationContext();

        KeysetManagerBuilder
            _prefKeyset = new KeysetManagerBuilder();
                                    _prefKeyset.keyTemplate  = KeyTemplates.get("AES256_SIV");
        // Both keyset builders need the application context. A null context fails here, after the
        // template is set but before any keyset is built.
        if (BASE_CONTEXT == null) {
            throw new IllegalArgumentException("need an Android context");
        }
                                    _prefKeyset.context      = BASE_CONTEXT;
                                    _prefKeyset.keysetName   = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                                    _prefKeyset.prefFileName = "MajorEncSharedPreferences";
        // The keystore URI tells the keyset manager to protect this keyset with the master key.
        final String prefKeyUri = "android-keystore://"+keyAlias;
        if (!prefKeyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
                                    _prefKeyset.masterKeyUri = prefKeyUri;
        
        KeysetManager
            preKeysetHandle = _prefKeyset.build();
        
        KeysetHandle prefKsHandle;
        // The handle is read while holding the manager's lock so that concurrent users of the same
        // manager do not interleave.
        synchronized (preKeysetHandle) {
            prefKsHandle = preKeysetHandle.manager.getKeysetHandle();
        }
        
        KeysetManagerBuilder
             _valKeyset = new KeysetManagerBuilder();
                                    // The value keyset uses AES256_GCM, which is a randomised
                                    // AEAD. The first keyset uses AES256_SIV, which is
                                    // deterministic: the same input always gives the same
                                    // ciphertext. Both keysets are stored under different names in
                                    // the same preference file as the encrypted data.
                                    _valKeyset.keyTemplate  = KeyTemplates.get("AES256_GCM");
                                    _valKeyset.context      = BASE_CONTEXT;
                                    _valKeyset.keysetName   = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                                    _valKeyset.prefFileName = "MajorEncSharedPreferences";
        final String valKeyUri = "android-keystore://"+keyAlias;
        if (!valKeyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
                                    _valKeyset.masterKeyUri = valKeyUri;
        
        KeysetManager
            valKeyetManager  = _valKeyset.build();

        KeysetHandle valKsHandle;
        synchronized (valKeyetManager) {
            valKsHandle = valKeyetManager.manager.getKeysetHandle();
        }
         
        // Each handle yields the primitive type that matches its template; asking for the other
        // type would fail.
        DeterministicAead prefAead  = (DeterministicAead) prefKsHandle.getPrimitive(   DeterministicAead.class  );
                   final Aead valAead   = (Aead) valKsHandle .getPrimitive(  Aead.class                 );
             
        // Wraps the raw private file with the two primitives; the GCM primitive is passed first.
        return  new EncryptedPrefs( BASE_CONTEXT.getSharedPreferences( "MajorEncSharedPreferences", Context.MODE_PRIVATE )       ,
                                     valAead    ,
                                     prefAead )                      ;
    }

    @Override
    public final Object getBoolean(String key, ContinuationImpl arg2) {
        // Reads from the plain preferences on the IO dispatcher. The result is null when the key
        // is absent.
        return CoroutineLauncher.launch(arg2, Dispatchers.getIO() , new ReadBooleanPref(this, key, null));
    }

    @Override
    public final Object getString(String key, ContinuationImpl continuation) {
        // Reads the plain preferences, not the encrypted store.
        return CoroutineLauncher.launch(continuation, Dispatchers.getIO(), new ReadStringPref(this, key, null));
    }

    @Override
    public final Object setBoolean(String key, Boolean value, Continuation arg3) {
        // Writes to the plain preferences on the IO dispatcher. A null value removes the key.
        return CoroutineLauncher.launch(arg3, Dispatchers.getIO(), new WriteBooleanPref(this, value, key, null));
    }

    @Override
    public final Object setString(String key, String value, Continuation continuation) {
        // Stores the string unencrypted in the plain preferences.
        return CoroutineLauncher.launch(continuation, Dispatchers.getIO(), new WriteStringPref(this, value, key, null));
    }

    @Override
    public final boolean removeKeys(String... key) {
        // Runs synchronously on the calling thread against the encrypted store only.
        EncryptedEditor enc = (EncryptedEditor) encryptedPrefs.edit();
        for (String s : key) {
            enc.remove(s);
        }
        boolean result = true;
        // With no keys there is nothing to commit, and the result stays true. Otherwise commit
        // writes synchronously and returns whether it succeeded.
        if(key.length != 0){
            result = enc.commit();
        }
        return  result;
    }
}
