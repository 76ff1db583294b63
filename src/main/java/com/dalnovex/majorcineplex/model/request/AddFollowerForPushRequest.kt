/*
 * Holds an array of follow_user_id strings as one request payload.
 */
package com.dalnovex.majorcineplex.model.request

class AddFollowerForPushRequest(
    var follow_user_id: Array<String>)
