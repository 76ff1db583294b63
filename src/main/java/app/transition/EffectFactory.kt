/*
 * Bundles several one-argument actions in one class, chosen by kind. Kind 0 passes the
 * AnimationStep's current value and its velocity, converted by the ValueConverter's fromVector, to
 * a two-argument callback. Every other kind ignores the argument and returns a disposal handle
 * from createEffect.
 */
package app.transition

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Several one-argument actions in one class; [kind] selects the one that runs. */
class EffectFactory(
	val kind: Int,
	val first: Any?,
	val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
	fun createEffect(): n0.r0_2 {
		return when (this.kind) {
			1 -> {
				val owner = this.first as BookingDao
				val entry = this.second as AnimationEntry
				owner.backInvokedCallback.c(entry)
				owner.canShowModal.value = true
				EffectDisposal(0, owner, entry)
			}

			// Launching with CoroutineStart.UNDISPATCHED runs RunnerCoroutine in the caller's
			// thread until its first suspension, before launch returns. Kinds 1 and 3 first link
			// the second object to the first, then return an EffectDisposal tagged 0 or 1 for that
			// pairing.
			2 -> {
				(this.first as CoroutineScope).launch(
					start = CoroutineStart.UNDISPATCHED,
					block = RunnerCoroutine(this.second as TransitionNode, null) as suspend CoroutineScope.() -> Unit,
				)
				NoOpDisposal()
			}

			3 -> {
				val parent = this.first as TransitionNode
				val child = this.second as TransitionNode
				parent.children.add(child)
				EffectDisposal(1, parent, child)
			}

			else -> EffectDisposal(2, this.first as TransitionNode, this.second as ChildAnimation)
		}
	}

	override fun invoke(p1: Any?): Any? =
		when (this.kind) {
			0 -> {
				val step = p1 as AnimationStep
				(this.first as (Any?, Any?) -> Any?).invoke(
					step.valueState.value,
					(this.second as ValueConverter).fromVector.invoke(step.velocity),
				)
				Unit
			}

			else -> createEffect()
		}
}
