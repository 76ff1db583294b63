/*
 * Holds a nullable user session id and a type that defaults to empty.
 */
package com.dalnovex.majorcineplex.model.request

class CancelSeatRequest(
    var user_session_id: String?,
    var type: String = ""
)
