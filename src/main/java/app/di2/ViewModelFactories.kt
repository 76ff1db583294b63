/*
 * Koin definitions that each build one view model and fill every constructor parameter with get(),
 * so each call site must list exactly as many get() calls as the constructor has parameters.
 */
package app.di2

import home.HomeViewModel
import app.membership.qr.MembershipViewModel
import org.koin.core.definition.Definition
import profile.HomeViewModel2
import app.rendabex.flow.ShowtimeViewModel
import app.subscription.ui.MpassDetailViewModel

// View model definitions; every constructor argument is resolved from the Koin scope.

val stateFactory: Definition<ShowtimeViewModel> = {
    ShowtimeViewModel(get(), get(), get(), get(), get(), get(), get())
}

val detailFactory: Definition<MembershipViewModel> = {
    MembershipViewModel(get(), get(), get(), get())
}

val listFactory: Definition<HomeViewModel> = {
    HomeViewModel(get(), get(), get(), get(), get())
}

/**
 * Eleven get() calls, one for each constructor parameter, each resolved by that parameter's type.
 */
val profileFactory: Definition<HomeViewModel2> = {
    HomeViewModel2(
        get(), get(), get(), get(), get(),
        get(), get(), get(), get(),
        get(), get()
    )
}

/**
 * Takes no arguments, so this definition requests nothing from the scope.
 */
val settingsFactory: Definition<MpassDetailViewModel> = {
    MpassDetailViewModel()
}
