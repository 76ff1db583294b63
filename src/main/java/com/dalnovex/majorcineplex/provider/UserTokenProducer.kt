/*
 * Declares a source of a user token string, which may be null.
 */
package com.dalnovex.majorcineplex.provider

interface UserTokenProducer {
    fun getUserToken() : String?
}
