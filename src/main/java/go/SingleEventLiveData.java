package go;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import k5.ObserverCallback;

import ox.LoggerHolder;


import app.payment2.CallbackObserver;

public final class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (this.mActiveCount > 0) {
            LoggerHolder.logger.flush();
        }
        ObserverCallback callback = new ObserverCallback(7, this, observer);
        super.observe(owner, new CallbackObserver(1, callback));
    }

    @Override
    public final void setValue(Object value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
