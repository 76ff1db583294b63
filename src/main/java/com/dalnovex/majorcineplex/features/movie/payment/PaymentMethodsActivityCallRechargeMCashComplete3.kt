/*
 * A stateless RxJava Consumer of Unit whose accept does nothing, so each completion signal is
 * dropped.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import io.reactivex.functions.Consumer

import kotlin.Unit

internal object PaymentMethodsActivityCallRechargeMCashComplete3 : Consumer<Unit> {
    override fun accept(unit: Unit) {}
}
