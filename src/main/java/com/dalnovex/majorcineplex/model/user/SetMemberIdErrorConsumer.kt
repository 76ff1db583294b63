/*
 * Reduces an ErrorEntity to its message and hands it to errorConsumer; when errorConsumer is null,
 * the error is dropped.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.helpers.ErrorEntity
import io.reactivex.functions.Consumer

internal class SetMemberIdErrorConsumer<T>(private val errorConsumer: Consumer<Any>?) : Consumer<ErrorEntity> {

    @Throws(Exception::class)
    override fun accept(entity: ErrorEntity) {
        errorConsumer?.accept(entity.message)
    }
}
