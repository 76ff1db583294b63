package app.base.fragment;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.BlockingQueue;

import app.repository.DataConfig;
import app.ui.dialog.AppConfigProvider;
import app.ui.dialog.DialogCallbacks;

import handlers.ContextElement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public abstract class BaseViewModel extends BaseCoroutineViewModel {
    public final ViewModelObserver observer;
    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final Lazy queue = LazyKt.lazy(QueueFactory.INSTANCE);
    public final ContextElement signal = new ContextElement(1);
    public Job job;

    public BaseViewModel(DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        Intrinsics.checkNotNullParameter(dataConfig, "userRepository");
        Intrinsics.checkNotNullParameter(dialogCallbacks, "dispatcher");
        ViewModelObserver viewModelObserver = new ViewModelObserver(this, dialogCallbacks);
        this.observer = viewModelObserver;
        // observeForever has no lifecycle, so this observer stays attached until onCleared removes
        // it.
        this.resultLiveData.observeForever(viewModelObserver);
    }

    /**
     * The queue is created on first access.
     */
    public final BlockingQueue getQueue() {
        return (BlockingQueue) this.queue.getValue();
    }

    public abstract Object process(Object obj, Continuation continuation);

    /**
     * The previous job is cancelled before a new one starts, so this method leaves only one
     * TimeoutCoroutine running.
     */
    public final void restartJob() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.a(null);
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ((AppConfigProvider) this.dispatcher).getClass();
        this.job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimeoutCoroutine(this, null));
    }

    public void onActive() {
    }

    @Override
    public void onCleared() {
        // Pairs with observeForever in the constructor. Without this, the observer would outlive
        // the view model.
        this.resultLiveData.removeObserver(this.observer);
    }

    public final void setResult(Object obj) {
        // LiveData.setValue must run on the main thread. Each call makes the observer launch a new
        // coroutine.
        this.resultLiveData.setValue(obj);
    }
}
