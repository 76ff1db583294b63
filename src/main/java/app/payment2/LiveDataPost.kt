@file:JvmName("LiveDataPost")

package app.payment2

import androidx.lifecycle.MutableLiveData

/** Hands [value] to the observers from any thread (the view model's actions run on its own dispatcher). */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
