/*
 * Passes a non-null cinemas list reply to isSuccess with the parent consumer's activity and true,
 * and ignores a null reply.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import io.reactivex.functions.Consumer

class FacebookLoginCinemasConsumer(private val parent: FacebookLoginAndAutoRegisterConsumer) :
    Consumer<CinemasListResponse> {
    override fun accept(t: CinemasListResponse?) {
        if (t != null) {
            t.isSuccess(parent.activity, true)
        }
    }
}
