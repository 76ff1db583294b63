package app.ui.dialog

/**
 * No-op callback that returns Unit.
 */
class UnitProvider(@Suppress("UNUSED_PARAMETER") type: Int) : Function0<Unit> {
    /**
     * The type argument is ignored, so all nine shared instances behave identically and do
     * nothing.
     */
    override fun invoke() = Unit

    companion object {
        val INSTANCE_0 = UnitProvider(0)
        val INSTANCE_1 = UnitProvider(1)
        val INSTANCE_2 = UnitProvider(2)
        val INSTANCE_3 = UnitProvider(3)
        val INSTANCE_4 = UnitProvider(4)
        val INSTANCE_5 = UnitProvider(5)
        val INSTANCE_6 = UnitProvider(6)
        val INSTANCE_7 = UnitProvider(7)
        val INSTANCE_8 = UnitProvider(8)

        /** The shared no-op as Java callers name it. */
        @JvmField
        val INSTANCE = UnitProvider(0)
    }
}
