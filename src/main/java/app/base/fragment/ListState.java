package app.base.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import lambdas.SharedLambda;
import observers.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData whose observers are always wrapped together with this instance, so delivery can consult
 * the pending flag.
 */
public final class ListState extends MutableLiveData {
    // Set on every new value; the wrapped observers read it before delivering.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        SharedLambda wrappedObserver = new SharedLambda(6, this.pending, observer);
        super.observe(lifecycleOwner, new FunctionObserver(2, wrappedObserver));
    }

    /** Posts value to the observers, as setValue does (main thread only). */
    public final void publish(Object value) {
        setValue(value);
    }

    /**
     * Hands value to the observers on the main thread. Every value posted is delivered in turn:
     * the states a view model posts together (a countdown tick beside a load's result) are each
     * an event, where LiveData's own postValue would deliver only the last of them.
     */
    @Override
    public final void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    @Override
    public final void setValue(Object obj) {
        // Raised before super.setValue, which delivers to active observers right away, so they
        // already see it set.
        this.pending.set(true);
        super.setValue(obj);
    }
}
