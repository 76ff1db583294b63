/*
 * A no-op Throwable handler. Its three shared instances differ only by kind, which invoke never
 * reads.
 */
package app.branch

class IgnoreThrowable(val kind: Int) : (Throwable?) -> Unit
    {
    override fun invoke(throwable: Throwable?) {}

        companion object {
            @JvmField
            val INSTANCE_FIRST = IgnoreThrowable(0)

            @JvmField
            val INSTANCE_SECOND = IgnoreThrowable(1)

            @JvmField
            val INSTANCE_THIRD = IgnoreThrowable(2)

    }
}
