/*
 * Returns null on every call; the companion holds two distinct instances that behave identically.
 */
package app.cinemas.config

class NullSupplier<T : Any> : () -> T?  {
    override fun invoke(): T? = null

    companion object {
        @JvmField
        val NULL_SUPPLIER: NullSupplier<Any> = NullSupplier()
        @JvmField
        val NULL_SUPPLIER_ALT: NullSupplier<Any> = NullSupplier()
    }
}
