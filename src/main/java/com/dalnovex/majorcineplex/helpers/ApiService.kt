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


    /**
     * makeRequest under the names the seat plan presenters use: service, onSuccess and onFail. isAddDisposable
     * is taken as given; the request is not kept for disposal here either way.
     */
    fun <T> makeRequest(service: Single<T>?, onSuccess: Consumer<T>, isAddDisposable: Boolean = false,
                        onFail: Consumer<ErrorEntity>? = null) {
        makeRequest(service, true, onSuccess, onFail)
    }

    /** makeRequest with the success consumer as consumer, and isShowError false to drop errors instead of showing them. */
    fun <T> makeRequest(request: Single<T>?, shouldUpdateUI: Boolean = false, consumer: Consumer<T>, isShowError: Boolean) {
        makeRequest(request, shouldUpdateUI, consumer, if (isShowError) null else Consumer { })
    }
}
