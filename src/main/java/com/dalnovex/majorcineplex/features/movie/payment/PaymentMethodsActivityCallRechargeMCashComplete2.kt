/*
 * A stateless RxJava Consumer that receives an ErrorEntity and ignores it.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

internal object PaymentMethodsActivityCallRechargeMCashComplete2 : Consumer<ErrorEntity> {
    override fun accept(entity: ErrorEntity) {}
}
