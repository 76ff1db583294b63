/*
 * Passes only the ErrorEntity's message on to errorConsumer, and a null errorConsumer drops the
 * error.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.helpers.ErrorEntity
import io.reactivex.functions.Consumer

class AppleLoginErrorConsumer(private val errorConsumer: Consumer<Any>?) :
    Consumer<ErrorEntity> {
    override fun accept(t: ErrorEntity) {
        errorConsumer?.accept(t.message)
    }
}
