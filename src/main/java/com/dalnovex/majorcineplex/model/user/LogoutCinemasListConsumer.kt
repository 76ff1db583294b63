/*
 * Hands a non-null cinemas list reply to isSuccess with the given activity and true, and drops
 * null replies.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import io.reactivex.functions.Consumer

class LogoutCinemasListConsumer(private val activity: BaseActivity) : Consumer<CinemasListResponse> {
    override fun accept(t: CinemasListResponse?) {
        if (t != null) {
            t.isSuccess(activity, true)
        }
    }
}
