/*
 * Member id is required; member type and password default to empty.
 */
package com.dalnovex.majorcineplex.model.request

class ConfirmMGenUserRequest(
    var member_id : String,
    var member_type : String?="" ,
    var password : String?=""
)
