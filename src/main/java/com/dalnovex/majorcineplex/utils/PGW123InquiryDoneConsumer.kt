/*
 * A shared no-op consumer that ignores every Unit it receives.
 */
package com.dalnovex.majorcineplex.utils

import io.reactivex.functions.Consumer

object PGW123InquiryDoneConsumer : Consumer<Unit> {
    override fun accept(t: Unit?) {}
}
