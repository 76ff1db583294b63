/*
 * Carries a single required user session id as an immutable value.
 */
package com.dalnovex.majorcineplex.model.request

class CardListRequest(
    val user_session_id : String
)
