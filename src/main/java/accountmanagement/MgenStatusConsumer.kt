/*
 * A do-nothing handler for M-Gen status changes, shared through one instance.
 */
package accountmanagement

import com.dalnovex.majorcineplex.domain.models.Mgen

class MgenStatusConsumer : (Mgen.Status) -> Unit {
    override fun invoke(status: Mgen.Status) {
        // No-op
    }

    companion object {
        val instance: MgenStatusConsumer = MgenStatusConsumer()
    }
}
