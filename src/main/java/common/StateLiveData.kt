package common

import androidx.lifecycle.MutableLiveData

/** A screen's state as its view model posts it; an observer that starts gets the latest one. */
open class StateLiveData<T> : MutableLiveData<T>()
