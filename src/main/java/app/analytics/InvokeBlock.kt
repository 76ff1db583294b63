package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block that runs a suspend lambda given in its compiled form (invoke with the continuation).
 */
internal class InvokeBlock(
	private val block: Function1<Continuation<Unit>, Any?>,
	completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
	override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = block.invoke(continuation)
}
