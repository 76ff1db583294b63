package prefs;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes or removes one string in the store's plain preferences and returns
 * whether the commit succeeded. A null value removes the key, which keeps it in step with the
 * reader, where null means absent. It never suspends, so the synchronous commit has finished by
 * the time the result is returned.
 */
public final class WriteStringPref extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PreferenceStore store;
    public final String                    key;
    public final String                    value;
    
    public WriteStringPref(PreferenceStore store,
                           String                    value,
                           String                    key,
                           Continuation              cont  )
    {
        // Arity 2 matches the two-argument invoke. The constructor takes the value before the key.
        super(2, cont);
        this.store  = store;
        this.value  = value;
        this.key    = key;
    }
    
    @Override public final Continuation    create(Object value, Continuation cont)
    {
        // Copies store, value and key into a fresh instance bound to cont; the value argument is
        // ignored.
        return          new WriteStringPref(this.store,
                                                            this.value,
                                                            this.key,
                                                            cont        );
    }
    
    @Override public final Object   invoke(Object   scope, Object cont)
    {
        // Builds a fresh instance for each call and runs its body at once with Unit as the
        // incoming result.
        return ((WriteStringPref) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override public final Object   invokeSuspend(Object failure)
    {
        CoroutineSingletons suspended   = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Rethrows if the incoming result holds a failure.
                            ResultKt.throwOnFailure(failure);
        
        SharedPreferences.Editor    editor  = store.preferences.edit();
                            String  key     = this.key;
        // Null removes the key rather than storing a null string. The string is stored
        // unencrypted.
        if (this.value != null) editor.putString(key, this.value);
        else                    editor.remove( key );
        // commit writes synchronously and its boolean result is boxed on return.
        return  editor.commit();
    }
}
