@file:JvmName("ActionDispatch")

package app.base.fragment

import androidx.lifecycle.MutableLiveData

/**
 * Hands [action] to the view model through its actions (BaseViewModel processes each one set
 * there). Main thread only, as LiveData.setValue.
 */
fun <A> MutableLiveData<A>.dispatch(action: A) {
    value = action
}
