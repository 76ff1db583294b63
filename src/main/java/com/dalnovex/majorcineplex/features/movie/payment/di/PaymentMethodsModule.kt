/*
 * Registers a scoped PaymentMethodsPresenter inside a Koin scope named for
 * NewPaymentMethodsActivity, built from five injected dependencies plus the view passed in as a
 * parameter on lookup.
 */
package com.dalnovex.majorcineplex.features.movie.payment.di

import com.dalnovex.majorcineplex.features.movie.payment.NewPaymentMethodsActivity
import com.dalnovex.majorcineplex.features.movie.payment.PaymentMethodsContract
import com.dalnovex.majorcineplex.features.movie.payment.PaymentMethodsPresenter
import org.koin.core.qualifier.named
import org.koin.dsl.module

val paymentModule = module {
    scope(named<NewPaymentMethodsActivity>()) {
        scoped { (view: PaymentMethodsContract.View) -> PaymentMethodsPresenter(get(), get(), get(), get(), get(), view) }
    }
}
