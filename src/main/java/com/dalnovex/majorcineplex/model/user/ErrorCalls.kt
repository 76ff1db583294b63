@file:JvmName("ErrorCalls")

package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.helpers.ErrorEntity
import io.reactivex.functions.Consumer

/** A request error handed to a consumer of error messages: its message. */
fun Consumer<String?>.accept(error: ErrorEntity) = accept(error.message)
