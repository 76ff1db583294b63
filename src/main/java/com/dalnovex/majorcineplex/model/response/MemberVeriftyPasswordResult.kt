/*
 * Carries whether a password check passed, plus an optional error.
 */
package com.dalnovex.majorcineplex.model.response

class MemberVeriftyPasswordResult(
        val correctPassword: Boolean,
        val error: String? = null
)
