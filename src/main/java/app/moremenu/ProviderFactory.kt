/*
 * Creates a fresh adapter on each call: kind 0 an FAQ adapter and any other kind a transaction
 * adapter, each with its own diff callback. The two shared instances are exposed to Java as static
 * fields.
 */
package app.moremenu

import app.nextticket.compose.FaqAdapter
import app.nextticket.compose.FaqDiffCallback
import app.nextticket.compose.TransactionAdapter
import app.nextticket.compose.TransactionDiffCallback

class ProviderFactory(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> FaqAdapter(FaqDiffCallback())
        else -> TransactionAdapter(TransactionDiffCallback())
    }

    companion object {
        @JvmField
        val primaryProvider: ProviderFactory = ProviderFactory(0)
        @JvmField
        val secondaryProvider: ProviderFactory = ProviderFactory(1)
    }
}
