@file:JvmName("PresenterCalls")

package com.dalnovex.majorcineplex.features.seating

import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseViewFragment

/** The view's presenter in the property form the ticket summary presenter sets it (through setPresenter). */
var NewTicketSummaryContract.View.presenter: BasePresenter?
    get() = (this as? BaseViewFragment)?.getMPresenter()
    set(value) { if (value != null) setPresenter(value) }
