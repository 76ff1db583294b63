/*
 * Immutable holder of nine nullable fields: isDefault is a Boolean, strBalance an Int and the rest
 * strings.
 */
package com.dalnovex.majorcineplex.model.response

class AddMCashCard (
    val image: String?,
    val isDefault: Boolean?,
    val name: String?,
    val strBalance: Int?,
    val strCardNo: String?,
    val strCardType: String?,
    val strExpire: String?,
    val strLastUpdate: String?,
    val strStatus: String?) {
}
