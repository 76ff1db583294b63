/*
 * Reads NotifyUpdateDialog's arguments on demand: index 0 returns the force-update flag, and any
 * other index returns the store URL.
 */
package app.update

class UpdateArgumentReader(
    private val fragment: NotifyUpdateDialog,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // 0: force
            0 -> {
                val args = fragment.arguments
                // Null arguments fall back to false, and getBoolean also returns false for a
                // missing key.
                val value: Boolean = args?.getBoolean("arg_force_update") ?: false
                return value
            }
            // else: storeUrl
            else -> {
                val args = fragment.arguments
                // Null arguments or a missing key both yield an empty string.
                val value: String = args?.getString("arg_store_url") ?: ""
                return value
            }
        }
    }
}
