/*
 * Registers three Koin modules that build the presenters for the seat plan, ticket type and ticket
 * summary screens, each tied to a scope keyed by its activity class. A presenter takes its service
 * dependencies from the Koin graph and takes its view from the caller.
 */
package com.dalnovex.majorcineplex.features.seating.di

import com.dalnovex.majorcineplex.features.seating.NewTicketSummaryActivity
import com.dalnovex.majorcineplex.features.seating.NewTicketSummaryContract
import com.dalnovex.majorcineplex.features.seating.NewTicketSummaryPresenter
import com.dalnovex.majorcineplex.features.seating.NewTicketTypeActivity
import com.dalnovex.majorcineplex.features.seating.NewTicketTypeContract
import com.dalnovex.majorcineplex.features.seating.NewTicketTypePresenter
import com.dalnovex.majorcineplex.features.seating.SeatPlanActivity
import com.dalnovex.majorcineplex.features.seating.SeatPlanContract
import com.dalnovex.majorcineplex.features.seating.SeatPlanPresenter
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.ExpressService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.utils.DownloaderUtils
import com.dalnovex.majorcineplex.utils.SeatingHelper
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Each dependency here is looked up with get() only when the presenter is first created, so a
 * missing definition fails at that moment rather than at startup.
 */
val seatPlanModule = module {
    scope(TypeQualifier(SeatPlanActivity::class)){
        // Within one scope instance this builds the presenter once and returns that same presenter
        // to later requests; the view parameter counts only on that first build.
        scoped {
            (view: SeatPlanContract.View) ->
            SeatPlanPresenter(get<ExpressService>(), get<ApiService>(), get<SharedPreferenceHelper>(), get<UserManager>(), get<DownloaderUtils>(), get<SeatingHelper>(), view)
        }
    }
}

val ticketTypeModule = module {
    scope(TypeQualifier(NewTicketTypeActivity::class)){
        // The caller must pass the view as a parameter, since the lambda destructures it.
        scoped {
            (view: NewTicketTypeContract.View) ->
            NewTicketTypePresenter(get<ExpressService>(), get<ApiService>(), get<SeatingHelper>(), get<UserManager>(),view)
        }
    }
}

val ticketSummaryModule = module {
    scope(TypeQualifier(NewTicketSummaryActivity::class)){
        // The presenter lives as long as the activity's scope, so it is shared across requests
        // until that scope closes.
        scoped {
            (view: NewTicketSummaryContract.View) ->
            NewTicketSummaryPresenter(get<ApiService>(), get<MembersService>(), get<SeatingHelper>(), get<PromotionService>(), get<UserManager>(),view)
        }
    }
}
