/*
 * Receives each ErrorEntity from an RxJava stream and does nothing with it.
 */
package com.dalnovex.majorcineplex.tabbar

import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

object AppInitErrorConsumer : Consumer<ErrorEntity> {
    override fun accept(entity: ErrorEntity) {
    }
}
