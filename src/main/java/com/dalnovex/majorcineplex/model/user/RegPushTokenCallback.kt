package com.dalnovex.majorcineplex.model.user

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dalnovex.majorcineplex.model.response.NotifyResponse
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegPushTokenCallback(private val token: String?, private val context: Context) : Callback<NotifyResponse> {
    override fun onResponse(call: Call<NotifyResponse>, response: Response<NotifyResponse>) {

        Log.i("regPushToken", Gson().toJson(response))
        // Retrofit calls onResponse for any HTTP reply, non-2xx included, so the token is stored
        // only for a successful reply.
        if (token != null && response.isSuccessful) {
            SharedPreferenceHelper.getInstance(context).pushToken = token
        }
    }

    /**
     * On failure nothing is stored, so any earlier pushToken stays.
     */
    override fun onFailure(call: Call<NotifyResponse>, t: Throwable) {
    }

}
