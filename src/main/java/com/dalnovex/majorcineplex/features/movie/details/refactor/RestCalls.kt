@file:JvmName("RestCalls")

package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.content.Context
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * RestHelper.makeRequest as the movie details screens call it: the error consumer takes the error as a
 * Throwable (with its message), and the loading message may be null (none).
 */
fun <T> RestHelper.Companion.makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean,
                                         responseConsumer: Consumer<T>, throwableConsumer: Consumer<Throwable>,
                                         noNetWorkConsumer: Consumer<Unit>? = null, showProgress: Boolean = true,
                                         messageLoading: String? = null) =
    RestHelper.makeRequest(context, request, shouldUpdateUI, responseConsumer,
        Consumer<ErrorEntity> { throwableConsumer.accept(Throwable(it.message)) }, noNetWorkConsumer, showProgress,
        messageLoading ?: "")
