package com.dalnovex.majorcineplex.helpers

import android.content.Context

import io.reactivex.Single
import io.reactivex.functions.Consumer

import kotlin.Unit

class ApiService constructor(val context: Context?){

    fun <T> makeRequest(request: Single<T>?, shouldUpdateUI: Boolean = false, responseConsumer: Consumer<T>, errorConsumer: Consumer<ErrorEntity>? = null,  noNetWorkConsumer: Consumer<Unit>? =null
                        , showProgress: Boolean = true, messageLoading: String = "" ){

        // These defaults (progress shown, UI not updated, empty loading text) apply to every
        // caller that omits them.
        RestHelper.makeRequest(context, request, shouldUpdateUI,responseConsumer, errorConsumer, noNetWorkConsumer, showProgress, messageLoading)
    }

}
