package app.mgen.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to a function; equality and hash follow that function.
class KindedCallback(val kind: Int, val callback: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
  /**
   * Two wrappers of the same function compare equal whatever their kind, which keeps equality
   * consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> =
    callback

  override fun hashCode(): Int =
    callback.hashCode()

  override fun onChanged(value: Any?) {
    callback.invoke(value)
  }
}
