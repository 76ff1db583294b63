package app.base.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import java.util.concurrent.BlockingQueue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel<A>(userRepository: DataConfig, dispatcher: DialogCallbacks) :
    BaseCoroutineViewModel(userRepository, dispatcher) {

    // Each action set here is handed to process on the IO dispatcher.
    @JvmField val actions = MutableLiveData<A>()
    @JvmField val observer = ViewModelObserver(this, dispatcher)
    @JvmField val queue: Lazy<Any?> = lazy(QueueFactory.FACTORY)
    // Added to the context process runs in: a failed action is logged instead of crashing the app.
    @JvmField val signal = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    @JvmField var job: Job? = null

    init {
        // observeForever has no lifecycle, so this observer stays attached until onCleared removes
        // it.
        actions.observeForever(observer)
    }

    /**
     * The queue is created on first access.
     */
    fun getQueue(): BlockingQueue<*> = queue.value as BlockingQueue<*>

    abstract suspend fun process(action: A)

    /**
     * The previous job is cancelled before a new one starts, so this method leaves only one
     * TimeoutCoroutine running.
     */
    fun restartJob() {
        job?.cancel(null)
        job = viewModelScope.launch(Dispatchers.IO, block = TimeoutCoroutine(this))
    }

    open fun onActive() {
    }

    override fun onCleared() {
        // Pairs with observeForever in the constructor. Without this, the observer would outlive
        // the view model.
        actions.removeObserver(observer)
    }

    fun setResult(obj: A) {
        // LiveData.setValue must run on the main thread. Each call makes the observer launch a new
        // coroutine.
        actions.value = obj
    }
}
