/*
 * Flips a boolean state and marks the inline constraint set dirty so constraints that depend on
 * that state are rebuilt, with context unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleAction(
    private val state: MutableState<Boolean>,
    private val semantics: ConstraintSetForInlineDsl,
    private val context: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.context) {
            else -> {
                state.value = !state.value
                semantics.knownDirty = true
            }
        }
    }
}
