/*
 * MutableLiveData that raises an atomic pending flag on every value set. It registers observers
 * with the framework only inside a wrapper built from that flag and the caller's observer. A
 * warning is logged when observe is called while another observer is active.
 */
package go;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import lambdas.SharedLambda;
import observers.FunctionObserver;
import timber.log.Timber;
import app.ui.text.ViewExtensionsKt;
import app.payment2.CallbackObserver;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        ViewExtensionsKt.checkParameter(owner, "owner");
        ViewExtensionsKt.checkParameter(observer, "observer");
        // hasActiveObservers counts only observers whose owners are at least STARTED, so a second
        // registration while the first owner is stopped logs no warning.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }
        SharedLambda callback = new SharedLambda(7, this.pending, (Observer) observer);
        super.observe(owner, new FunctionObserver(1, callback));
    }

    @Override
    public final void setValue(T value) {
        // The flag is raised before super.setValue because the framework dispatches to active
        // observers within that call. postValue also ends up here, since the framework applies
        // posted values through setValue.
        this.pending.set(true);
        super.setValue(value);
    }
}
