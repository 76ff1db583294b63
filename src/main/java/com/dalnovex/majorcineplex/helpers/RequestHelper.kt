/*
 * Serializes any object to JSON with Gson and wraps it in an OkHttp request body labelled
 * text/plain, for sending as a raw body.
 */
package com.dalnovex.majorcineplex.helpers

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RequestHelper {
    companion object {
        /** getRequestBodyInRaw under the argument name (obj) some callers give the object. */
        fun <T> getRequestBodyInRaw(obj: T, callForm: Unit = Unit): RequestBody = getRequestBodyInRaw(requestObject = obj)

        fun <T> getRequestBodyInRaw(requestObject: T): RequestBody {
            // A null requestObject becomes the JSON text null.
            val json = Gson().toJson(requestObject)
            return RequestBody.create("text/plain".toMediaTypeOrNull(), json)
        }
    }
}
