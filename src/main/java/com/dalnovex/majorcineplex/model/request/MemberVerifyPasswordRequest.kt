/*
 * Wraps the password to verify, which may be null.
 */
package com.dalnovex.majorcineplex.model.request

class MemberVerifyPasswordRequest(val password: String?)
