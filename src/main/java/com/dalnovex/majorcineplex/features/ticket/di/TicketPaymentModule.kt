/*
 * Tells Koin how to build the ticket payment presenter: within the payment activity's scope,
 * services come from the container and the view arrives as a call parameter.
 */
package com.dalnovex.majorcineplex.features.ticket.di

import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentContract
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentPresenter
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.AnalyticsManager
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.StringUtils
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ticketModule = module {
    // Scoped to the activity, so there is one presenter per scope instance.
    scope(named<TicketPaymentActivity>()) {
        // The view is not looked up; it must be passed as a parameter when the presenter is
        // resolved.
        scoped { (view: TicketPaymentContract.View) ->
            TicketPaymentPresenter(
                get<PaymentsService>(),
                get<ApiService>(),
                get<SharedPreferenceHelper>(),
                get<UserManager>(),
                get<StringUtils>(),
                get<AnalyticsManager>(),
                get<PaymentUtils>(),
                view
            )
        }
    }
}
