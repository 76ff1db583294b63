/*
 * Singleton RxJava Consumer of Unit whose accept returns at once, so a success signal changes
 * nothing.
 */
package com.dalnovex.majorcineplex.features.seat

import io.reactivex.functions.Consumer

object GetMcashSuccessConsumer : Consumer<Unit> {
    override fun accept(t: Unit?) {
    }
}
