/*
 * Declares a Koin module of app-wide singletons and the helper functions that build five remote
 * service interfaces for it. Each service binding calls one helper below, which passes the
 * interface class and the Android context to ServiceFactory.makeService. The remaining bindings
 * wrap utility and manager classes, several of which get a second dependency from the same graph.
 */
package com.dalnovex.majorcineplex.base.di

import android.content.Context
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.ExpressService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.AnalyticsManager
import com.dalnovex.majorcineplex.utils.DownloaderUtils
import com.dalnovex.majorcineplex.utils.HallSchemeManager
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.SeatingHelper
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.StringUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each single is built once per Koin container on first request and shared after that.
 * androidContext() only resolves when Koin was started with an Android context.
 */
val appModule = module {
    single {ApiService(androidContext())}
    // These bindings are nullable to match the return types of the factory functions they call.
    single<TicketingsService?> { createTicketingService(androidContext()) }
    single<PaymentsService?> { createPaymentService(androidContext()) }
    single<PromotionService?> { createPromotionService(androidContext()) }
    single<ExpressService?> { createTicketService(androidContext()) }
    single<MembersService?> { createMemberService(androidContext()) }
    single {SharedPreferenceHelper.getInstance(androidContext())}
    // get() resolves the second constructor argument by type from the Koin graph when the instance
    // is created. Resolution fails if no definition matches.
    single {UserManager(androidContext(), get())}
    single {StringUtils(androidContext())}
    single {AnalyticsManager(androidContext(), get())}
    single {PaymentUtils()}
    single {DownloaderUtils(androidContext())}
    single {HallSchemeManager(androidContext(), get())}
    single {SeatingHelper(androidContext())}
}

/**
 * Returns ServiceFactory's result unchanged, null included.
 */
fun createTicketingService(context: Context): TicketingsService? {
    return ServiceFactory.makeService(TicketingsService::class.java, context)
}

fun createPaymentService(context: Context): PaymentsService? {
    return ServiceFactory.makeService(PaymentsService::class.java, context)
}

fun createPromotionService(context: Context): PromotionService? {
    return ServiceFactory.makeService(PromotionService::class.java, context)
}

/**
 * Supplies the ExpressService binding registered above.
 */
fun createTicketService(context: Context): ExpressService? {
    return ServiceFactory.makeService(ExpressService::class.java, context)
}

fun createMemberService(context: Context): MembersService? {
    return ServiceFactory.makeService(MembersService::class.java, context)
}
