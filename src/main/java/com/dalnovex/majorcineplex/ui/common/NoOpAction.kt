/*
 * A reusable no-argument callback that does nothing and returns Unit.
 */
package com.dalnovex.majorcineplex.ui.common

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
