package com.dalnovex.majorcineplex.model.response

/**
 * The id is non-null, so the request can't be built without one.
 */
class DeleteCreditCardRequest(val id: String)
