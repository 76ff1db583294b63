package seatmap

/**
 * Callback that does nothing; the constructor argument is ignored.
 */
class UnitLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = Unit

    /**
     * All three instances behave identically; kind is ignored.
     */
    companion object {
        val NO_OP = UnitLambda(0)
        val NO_OP_SECOND = UnitLambda(1)
        val NO_OP_THIRD = UnitLambda(2)
    }
}
