/*
 * Ignores the incoming string and reports the captured response's result to the parent's
 * successConsumer, so every reply leads to the same report.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.response.FacebookLoginResponse
import io.reactivex.functions.Consumer

class FacebookLoginUpdateProfileConsumer(
    private val parent: FacebookLoginAndAutoRegisterConsumer,
    private val response: FacebookLoginResponse
) : Consumer<String> {
    override fun accept(t: String?) {
        parent.successConsumer?.accept(response.result)
    }
}
