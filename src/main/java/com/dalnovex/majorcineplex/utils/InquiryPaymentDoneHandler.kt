/*
 * A Consumer of Unit whose accept does nothing, usable as a no-op callback.
 */
package com.dalnovex.majorcineplex.utils

import io.reactivex.functions.Consumer

internal object InquiryPaymentDoneHandler : Consumer<Unit> {
    override fun accept(t: Unit) {
    }

}
