/*
 * Accepts a BaseResponse and discards it, and as an object a single shared instance serves every
 * caller.
 */
package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.response.BaseResponse
import io.reactivex.functions.Consumer

object PostAddFollowerForPushConsumer : Consumer<BaseResponse> {
    override fun accept(t: BaseResponse?) {
        // Do Nothing here
    }
}
