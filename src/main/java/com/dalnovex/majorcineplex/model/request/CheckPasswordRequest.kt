/*
 * Wraps one password string in an immutable, non-null property.
 */
package com.dalnovex.majorcineplex.model.request

class CheckPasswordRequest(
    val password : String
)
