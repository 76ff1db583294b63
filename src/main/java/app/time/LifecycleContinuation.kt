/*
 * Holds the state of a suspended LifecycleAwait.awaitLifecycle call, keeping lifecycle and ref
 * across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.time

import androidx.lifecycle.Lifecycle
import app.lifecycle.LifecycleAwait
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LifecycleContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
   var lifecycle: Lifecycle? = null
   var ref: Ref.ObjectRef<Any?>? = null
   var result: Any? = null
   var label: kotlin.Int = 0
   /**
    * On resume it stores the result, sets the top bit of label, and calls awaitLifecycle again
    * with this same object so that the call continues where it stopped.
    */
   override fun invokeSuspend(result: Result<Any?>): Any? {
      // The raw value the state machine reads (a failure stays its Result.Failure).
      val `$result` = result.value
      this.result = `$result`
      this.label = this.label or Int.MIN_VALUE
      return LifecycleAwait.awaitLifecycle(null, this)
   }
}
