/*
 * Treats any ErrorEntity from an RxJava stream as a logout by publishing a LOGOUT login-state
 * message on RxBus.
 */
package com.dalnovex.majorcineplex.tabbar

import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.utils.RxBus

import io.reactivex.functions.Consumer

object LogoutErrorConsumer : Consumer<ErrorEntity> {
    override fun accept(entity: ErrorEntity) {
        RxBus.publish(BusMessage.LoginStatusState(BusMessage.LoginState.LOGOUT))
    }
}
