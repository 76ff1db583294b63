package app.time

import androidx.lifecycle.q_2
import app.lifecycle.LifecycleAwait
import kotlin.jvm.internal.y_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LifecycleContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
   var lifecycle: q_2? = null
   var ref: y_2? = null
   var result: Any? = null
   var label: kotlin.Int = 0
   override fun invokeSuspend(`$result`: Any?): Any? {
      this.result = `$result`
      // The sign bit marks this continuation as resumed, so awaitLifecycle continues from label
      // instead of starting again.
      this.label = this.label or Int.MIN_VALUE
      return LifecycleAwait.awaitLifecycle(null, this)
   }
}
