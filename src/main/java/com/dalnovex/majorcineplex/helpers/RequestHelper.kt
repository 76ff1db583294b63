package com.dalnovex.majorcineplex.helpers

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RequestHelper {
    companion object {
        /**
         * Serializes any object to JSON with Gson and sends it as a text/plain request body.
         */
        fun <T> getRequestBodyInRaw(requestObject: T): RequestBody {
            val json = Gson().toJson(requestObject)
            return RequestBody.create("text/plain".toMediaTypeOrNull(), json)
        }
    }
}
