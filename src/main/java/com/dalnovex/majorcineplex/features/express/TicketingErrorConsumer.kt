/*
 * Reacts to a ticketing error by hiding the progress dialog and showing the error message in a
 * popup handled by TicketingErrorDialogListener.
 */
package com.dalnovex.majorcineplex.features.express

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import io.reactivex.functions.Consumer

internal class TicketingErrorConsumer<T>(private val fragment: MainExpressFragment) : Consumer<ErrorEntity> {
  override fun accept(entity: ErrorEntity) {
    fragment.mActivity?.hideProgressDialog()
    fragment.showPopup(entity.message, fragment.getString(R.string.close_action),TicketingErrorDialogListener(fragment))
  }
}
