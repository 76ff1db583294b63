package prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reads one string from the store's encrypted preferences, with null when the
 * key is absent. It follows the same create and invoke pattern as the other preference lambdas. It
 * runs without suspending and returns the string directly.
 */
public final class ReadEncryptedStringPref extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PreferenceStore store;
    public final String                    key;
    
    public ReadEncryptedStringPref(PreferenceStore store,
                                   String                    key,
                                   Continuation              cont )
    {
        // Arity 2 matches the two-argument invoke; cont is the completion continuation.
        super(2, cont);
        this.store  = store;
        this.key    = key;
    }
    
    @Override public final Continuation    create(Object value, Continuation cont)
    {
        return          new ReadEncryptedStringPref(this.store, this.key, cont);
    }
    
    @Override public final Object   invoke(Object   scope, Object cont)
    {
        // Builds a fresh instance for each call and runs its body at once with Unit as the
        // incoming result.
        return ((ReadEncryptedStringPref) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override public final Object   invokeSuspend(Object failure)
    {
        CoroutineSingletons suspended   = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Rethrows if the incoming result holds a failure.
                            ResultKt.throwOnFailure(failure);
        
        // The null default is returned when the key is missing. Any decryption is done inside the
        // encrypted preferences.
        return store.encryptedPrefs.getString(key, null);
    }
}
