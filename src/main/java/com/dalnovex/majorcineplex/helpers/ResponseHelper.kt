/*
 * Turns a failed call into values a caller can show: the error body parsed into ErrorResponse, the
 * HTTP status code, and a fixed user-facing message.
 */
package com.dalnovex.majorcineplex.helpers

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.HttpException

object ResponseHelper {
    fun getErrorResponse(throwable: Throwable): ErrorResponse? {
        var errorBody: ResponseBody? = null
        // Only an HttpException carries an error body; any other throwable, or a parse failure,
        // ends in null.
        if (throwable is HttpException) {
            errorBody = throwable.response()!!.errorBody()
        }

        if (errorBody != null) {
            try {
                return Gson().fromJson(errorBody.string(), ErrorResponse::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun getErrorCode(throwable: Throwable): Int {
        if (throwable is HttpException) {
            return throwable.code()
        }
        // -1 stands for any throwable without an HTTP status.
        return -1
    }

    fun getPrettifiedErrorMessage(throwable: Throwable?): String? {
        var prettifiedErrorMessage = "Something went wrong.\nPlease try again later."

        return prettifiedErrorMessage
    }
}
