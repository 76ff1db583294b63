/*
 * Exposes the Measurer as the designInfoProvider semantics property of the node whose semantics
 * block calls it, and context plays no part in the choice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsBinder(
    private val binder: Measurer,
    private val context: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(context: SemanticsPropertyReceiver) {
        when (this.context) {
            else -> {
                // The parameter shadows the field, so this.context is the Int while context is the
                // receiver.
                context.designInfoProvider = binder
            }
        }
    }
}
