/*
 * Holds a username and password, each immutable and allowed to be null.
 */
package com.dalnovex.majorcineplex.model.request

class LoginRequest(val username:String?,val password:String?)
