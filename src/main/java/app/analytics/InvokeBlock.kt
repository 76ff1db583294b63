package app.analytics

/**
 * Lets a suspend lambda be called through the invoke operator.
 */
internal class InvokeBlock(private val block: suspend () -> Unit) {
	suspend operator fun invoke() {
		block()
	}
}
