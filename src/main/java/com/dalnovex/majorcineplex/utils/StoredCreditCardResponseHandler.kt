/*
 * A Consumer of AddCreditCardResponse whose accept ignores the response, so a stored-card result
 * triggers nothing.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.model.response.AddCreditCardResponse

import io.reactivex.functions.Consumer

internal object StoredCreditCardResponseHandler : Consumer<AddCreditCardResponse> {
    override fun accept(addCreditCardResponse: AddCreditCardResponse) {

    }
}
