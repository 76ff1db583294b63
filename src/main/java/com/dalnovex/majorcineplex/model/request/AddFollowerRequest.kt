/*
 * Pairs one member_id with an array of follower_member_id strings.
 */
package com.dalnovex.majorcineplex.model.request

class AddFollowerRequest(var member_id: String,
                         var follower_member_id: Array<String>)
