/*
 * Koin wiring that gives each NewPromotionListActivity scope its own PromotionListPresenter.
 */
package com.dalnovex.majorcineplex.features.movie.promotion.di

import com.dalnovex.majorcineplex.features.movie.promotion.NewPromotionListActivity
import com.dalnovex.majorcineplex.features.movie.promotion.PromotionListContract
import com.dalnovex.majorcineplex.features.movie.promotion.PromotionListPresenter
import org.koin.core.qualifier.named
import org.koin.dsl.module

val promotionModule = module {
    scope(named<NewPromotionListActivity>()) {
        // The View is not injected; callers must pass it as a parameter when resolving, while the
        // other two arguments come from the container.
        scoped { (view: PromotionListContract.View) ->
            PromotionListPresenter(get(), get(), view)
        }
    }
}
