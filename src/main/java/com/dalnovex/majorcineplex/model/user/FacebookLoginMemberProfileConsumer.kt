/*
 * Ignores the member profile it receives and reports the FacebookLoginResponse result captured at
 * construction to the parent's successConsumer, if one is set.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.response.FacebookLoginResponse
import io.reactivex.functions.Consumer

class FacebookLoginMemberProfileConsumer(private val parent: FacebookLoginAndAutoRegisterConsumer, private val response: FacebookLoginResponse) : Consumer<MemberProfileModel> {
    override fun accept(t: MemberProfileModel?) {
        parent.successConsumer?.accept(response.result)
    }
}
