/*
 * Bundles nine single-argument functions into one class, with the integer id fixed at construction
 * choosing the behaviour. invoke dispatches on that id and, for ids 3 to 5, defers to matches,
 * which tests a TreeNode's semantics configuration or its node set. The companion holds one shared
 * instance for each id from 0 to 8.
 */
package app.core.lambdas

import app.checks.ValueSinks
import app.layout.TreeNode
import app.semantics.SemanticsKeys
import app.textinput.TextInputValue

/**
 * Small single-argument functions selected by [id].
 */
class ConfigurationPredicate(
    @JvmField
    val id: Int
) : (Any?) -> Any? {

    /**
     * For id 3 the result is true exactly when the node has a configuration and it is merging. For
     * id 4 the result is whether node.nodes has 8. Any other id also requires MERGE_KEY among the
     * merging configuration's props, so an absent or non-merging configuration yields false.
     */
    fun matches(node: TreeNode): Boolean {
        var matched = false
        when (id) {
            3 -> {
                val config = node.semanticsConfig()
                return if (config != null && config.isMerging) true else matched
            }
            4 -> return node.nodes.has(8)
            else -> {
                val config = node.semanticsConfig()
                if (config != null && config.isMerging) {
                    val key = SemanticsKeys.MERGE_KEY
                    if (config.props.containsKey(key)) {
                        matched = true
                    }
                }
                return matched
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> Unit
            1 -> true
            2 -> false
            // The cast is unchecked, so a value that is not a TreeNode throws ClassCastException.
            3, 4, 5 -> matches(value as TreeNode)
            6 -> value as TextInputValue
            7 -> PlatformConversions.convert(value)
            8 -> null
            else -> {
                // Any id outside 0 to 8 hands the value to ValueSinks and returns Unit.
                ValueSinks.accept(value)
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val CONFIGURATION = ConfigurationPredicate(0)

        @JvmField
        val ALWAYS_TRUE = ConfigurationPredicate(1)

        @JvmField
        val ALWAYS_FALSE = ConfigurationPredicate(2)

        @JvmField
        val SORT_BY_Z = ConfigurationPredicate(3)

        @JvmField
        val ROOT_APPLY = ConfigurationPredicate(4)

        @JvmField
        val APPLY_MATRIX = ConfigurationPredicate(5)

        @JvmField
        val COPY_VIEW_MATRIX = ConfigurationPredicate(6)

        @JvmField
        val CAMERA = ConfigurationPredicate(7)

        @JvmField
        val UNUSED = ConfigurationPredicate(8)
    }
}
