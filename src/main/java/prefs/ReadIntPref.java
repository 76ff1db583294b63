package prefs;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reads one int from the store's plain preferences. It returns the boxed
 * value, or null when the key is absent. It never suspends, so the caller gets the value as soon
 * as the body runs.
 */
public final class ReadIntPref extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PreferenceStore store;
    public final String                    key;
    
    public ReadIntPref(PreferenceStore store,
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
        // Makes a fresh instance bound to cont with the same store and key; the value argument is
        // ignored.
        return          new ReadIntPref(this.store, this.key, cont);
    }
    
    @Override public final Object   invoke(Object   scope, Object cont)
    {
        // Builds a fresh instance for each call and runs its body at once with Unit as the
        // incoming result.
        return ((ReadIntPref) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override public final Object   invokeSuspend(Object failure)
    {
        CoroutineSingletons suspended   = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Rethrows if the incoming result holds a failure.
                            ResultKt.throwOnFailure(failure);
        
        SharedPreferences   prefs = store.preferences;
                    final String    key = this.key;
        // The contains check lets null mean absent, so a stored -1 is not mistaken for a missing
        // key.
        if (prefs.contains(key))
        {
            // The -1 default is used only if the key disappears between the two reads. A non-int
            // stored value throws ClassCastException.
            int value = store.preferences.getInt(key, -1);
                            return Integer.valueOf(value);
        }
        else                return null;
    }
}
