@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transition

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RetryContinuation(
	completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
	/**
	 * These fields hold the suspended call's state between resumptions.
	 */
	var source: AnimationProgressState? = null
	var target: FrameAnimation? = null
	var callback: ((Any?) -> Any?)? = null
	var ref: Ref.ObjectRef<Any?>? = null
	var result: Any? = null
	var state: Int = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		// Keep the raw resume value and flag the label so the call continues from its saved state
		this.result = result.value
		this.state = this.state or Int.MIN_VALUE
		// Called with null and zero arguments; the resumed call restores its state from this
		// continuation.
		return FrameAnimations.runAnimation(null, null, 0L, null, this)
	}
}
