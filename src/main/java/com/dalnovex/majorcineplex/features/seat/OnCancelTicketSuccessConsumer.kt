/*
 * Singleton Consumer of Unit whose accept returns at once, so a success signal changes nothing.
 */
package com.dalnovex.majorcineplex.features.seat

import io.reactivex.functions.Consumer

object OnCancelTicketSuccessConsumer : Consumer<Unit> {
    override fun accept(t: Unit?) {
    }
}
