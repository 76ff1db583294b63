/*
 * Holds the Mcash result as six nullable strings and the isDefault flag, which is false when the
 * constructor is not given it.
 */
package com.dalnovex.majorcineplex.model.response

class DefaultMcashResult(val isDefault: Boolean = false,
                         val strBalance: String?,
                         val strCardNo: String?,
                         val strCardType: String?,
                         val strExpire: String?,
                         val strLastUpdate: String?,
                         val strStatus: String?)
