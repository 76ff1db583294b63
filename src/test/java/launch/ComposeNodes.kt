package launch

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The Compose screens' nodes under [root] (every window's compose content), as a user sees them. */
object ComposeNodes {
    fun nodes(root: View): List<SemanticsNode> = when (root) {
        is ViewRootForTest -> flatten(root.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until root.childCount).flatMap { nodes(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    fun texts(root: View): List<String> =
        nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the first clickable node that shows [text] or holds a node that does. */
    fun click(root: View, text: String) {
        val node = nodes(root).first { n -> flatten(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        tapNode(root, node)
    }

    /** Lays out the compose content under [root] (Robolectric draws no frame, so Compose lays nothing out after its first pass). */
    fun layOut(root: View) = views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    /** Taps the first clickable node under [root]. */
    fun clickFirst(root: View) = tapNode(root, nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
}
