package com.dalnovex.majorcineplex.model.response

/**
 * The id is non-null, so the request can't be built without one.
 */
class DeleteCreditCardRequest(val id: String)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String = id
}
