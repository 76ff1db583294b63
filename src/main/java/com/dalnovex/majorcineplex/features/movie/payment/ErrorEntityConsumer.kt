/*
 * An RxJava consumer that accepts an ErrorEntity and does nothing with it.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

internal object ErrorEntityConsumer : Consumer<ErrorEntity> {

    override fun accept(it: ErrorEntity) {
    }
}
