/*
 * On each BaseResponse from an RxJava stream, publishes a LOGOUT login-state message on RxBus, the
 * same message LogoutErrorConsumer sends on error.
 */
package com.dalnovex.majorcineplex.tabbar

import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.utils.RxBus

import io.reactivex.functions.Consumer

object LogoutSuccessConsumer : Consumer<BaseResponse> {
    override fun accept(response: BaseResponse) {
        RxBus.publish(BusMessage.LoginStatusState(BusMessage.LoginState.LOGOUT))
    }
}
