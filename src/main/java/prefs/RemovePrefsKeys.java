package prefs;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that removes a set of keys from the store's plain preferences in one edit. It
 * returns a boxed success flag. Removing a key that does not exist is harmless. It never suspends,
 * so the commit finishes before the result is returned.
 */
public final class RemovePrefsKeys extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PreferenceStore store;
    public final String[]                  keys;
    
    public RemovePrefsKeys(PreferenceStore store,
                           String[]                  key,
                           Continuation              cont )
    {
        // Arity 2 matches the two-argument invoke. The keys array is kept by reference, not
        // copied.
        super(2, cont);
        this.store  = store;
        this.keys    = key;
    }
    
    @Override public final Continuation    create(Object value, Continuation cont)
    {
        // Makes a fresh instance bound to cont with the same store and keys; the value argument is
        // ignored.
        return          new RemovePrefsKeys(this.store, this.keys, cont);
    }
    
    @Override public final Object   invoke(Object   scope, Object cont)
    {
        // Builds a fresh instance for each call and runs its body at once with Unit as the
        // incoming result.
        return ((RemovePrefsKeys) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override public final Object   invokeSuspend(Object failure)
    {
        CoroutineSingletons suspended   = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Rethrows if the incoming result holds a failure.
                            ResultKt.throwOnFailure(failure);
        
        // All removals go into a single editor, so one commit applies them together.
        SharedPreferences.Editor    editor  = store.preferences.edit();
                                    for (String key : keys) editor.remove(key);
        // Nothing to commit when no keys were given.
                            final boolean       status  = (keys.length != 0)        ? editor.commit()
                                                                                    : true             ;
        // Example: keys {a, b} removes both and returns the result of commit. An empty array
        // returns true and writes nothing.
        return              Boolean.valueOf(    status                                                 );
    }
}
