/*
 * Base view model that turns each value passed to setResult into background work. resultLiveData
 * is observed for the whole life of the view model by a ViewModelObserver, which starts a
 * coroutine on the IO dispatcher for each value. restartJob keeps a single job field that is
 * replaced on every call. onCleared removes the observer.
 */
package app.base.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.c1_2;

import java.util.concurrent.BlockingQueue;

import app.repository.DataConfig;
import app.ui.dialog.AppConfigProvider;
import app.ui.dialog.DialogCallbacks;

import handlers.ContextElement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import zu.a2_2;
import zu.n0_2;
import zu.r1_2;

public abstract class BaseViewModel extends BaseCoroutineViewModel {
    public final ViewModelObserver observer;
    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final bu.p_2 queue = os.b_2.n(QueueFactory.INSTANCE);
    public final ContextElement signal = new ContextElement(1);
    public a2_2 job;

    public BaseViewModel(DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        Intrinsics.checkNotNullParameter(dataConfig, "userRepository");
        Intrinsics.checkNotNullParameter(dialogCallbacks, "dispatcher");
        ViewModelObserver viewModelObserver = new ViewModelObserver(this, dialogCallbacks);
        this.observer = viewModelObserver;
        // observeForever has no lifecycle owner, so the observer is removed in onCleared. Without
        // that removal it would keep receiving values after the view model is gone.
        this.resultLiveData.observeForever(viewModelObserver);
    }

    public final BlockingQueue getQueue() {
        // The value held by queue is cast to BlockingQueue on each read.
        return (BlockingQueue) this.queue.getValue();
    }

    /**
     * The Continuation parameter makes this a Kotlin suspend function, so subclasses may suspend
     * inside it.
     */
    public abstract Object process(Object obj, Continuation continuation);

    public final void restartJob() {
        r1_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.a(null);
        }
        u4.a_2 scope = c1_2.e(this);
        ((AppConfigProvider) this.dispatcher).getClass();
        // job always holds the most recent launch of TimeoutCoroutine in this view model's scope.
        // Each call overwrites the previous reference.
        this.job = es.b_2.m(scope, n0_2.b, null, new TimeoutCoroutine(this, null), 2);
    }

    public void onActive() {
    }

    @Override
    public void onCleared() {
        this.resultLiveData.removeObserver(this.observer);
    }

    public final void setResult(Object obj) {
        // LiveData.setValue must be called on the main thread. It synchronously notifies the
        // observer, which then launches the work.
        this.resultLiveData.setValue(obj);
    }
}
