/*
 * An RxJava consumer of Unit whose accept method does nothing.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import io.reactivex.functions.Consumer

import kotlin.Unit

internal object UnitConsumer : Consumer<Unit> {

    override fun accept(it: Unit) {
    }
}
