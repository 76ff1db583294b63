/*
 * Requires a token, while the member id defaults to null when not supplied.
 */
package com.dalnovex.majorcineplex.model.request

class FacebookLoginLinkRequest (
    val token: String,
    val member_id: String? = null
)
