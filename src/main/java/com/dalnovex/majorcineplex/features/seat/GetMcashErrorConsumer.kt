/*
 * Singleton RxJava Consumer of ErrorEntity whose accept returns without reading the error it
 * receives.
 */
package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

object GetMcashErrorConsumer : Consumer<ErrorEntity> {
    override fun accept(errorEntity: ErrorEntity?) {
    }
}
