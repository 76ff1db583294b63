/*
 * Ignores the AddCreditCardResponse, even a null one, and signals Unit to successConsumer, when
 * one is given, for every response.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.model.response.AddCreditCardResponse

import io.reactivex.functions.Consumer

class StoredCreditCardSuccessConsumer(private val successConsumer: Consumer<Unit>?): Consumer<AddCreditCardResponse> {
    override fun accept(t: AddCreditCardResponse?) {
        successConsumer?.accept(Unit)
    }
}
