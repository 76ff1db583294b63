/*
 * Coroutine body that reads one boolean from the store's plain preferences. It returns the boxed
 * value, or null when the key is absent. The store launches it on the IO dispatcher, and it never
 * suspends.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadBooleanPref extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PreferenceStore store;
    public final String                    key;
    
    public ReadBooleanPref(PreferenceStore store,
                           String                    key,
                           Continuation              cont )
    {
        // Arity 2 matches the two-argument invoke. cont is the completion continuation; the store
        // passes null for the template instance.
        super(2, cont);
        this.store  = store;
        this.key    = key;
    }
    
    @Override public final Continuation    create(Object value, Continuation cont)
    {
        // Makes a fresh instance bound to cont with the same store and key; the value argument is
        // ignored.
        return          new ReadBooleanPref(this.store, this.key, cont);
    }
    
    @Override public final Object   invoke(Object   scope, Object cont)
    {
        // Builds a fresh instance for each call and runs its body at once with Unit as the
        // incoming result.
        return ((ReadBooleanPref) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override public final Object   invokeSuspend(Object failure)
    {
        CoroutineSingletons suspended   = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Rethrows if the incoming result holds a failure.
                            ResultKt.throwOnFailure(failure);
        
        SharedPreferences   prefs = store.preferences;
                    final String    key = this.key;
        // Checking contains first lets null mean absent, so a stored false is not confused with a
        // missing key. If the key holds a value of another type, getBoolean throws
        // ClassCastException.
        if (prefs.contains(key))    return Boolean.valueOf(store.preferences.getBoolean(key, false));
        else                        return null;
    }
}
