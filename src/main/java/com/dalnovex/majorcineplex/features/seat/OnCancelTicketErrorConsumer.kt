/*
 * Singleton Consumer that accepts a nullable ErrorEntity, so it can receive null, and returns
 * without using the value.
 */
package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

object OnCancelTicketErrorConsumer : Consumer<ErrorEntity?> {

    override fun accept(t: ErrorEntity?) {
    }
}
