package com.dalnovex.majorcineplex.model.request

/**
 * All four fields are required, non-null, and fixed once constructed.
 */
class CheckUserRequest(
    val username : String,
    val phone : String,
    val password : String,
    val email : String,
)
