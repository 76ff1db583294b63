/*
 * Holds two mutable, non-null ids: the member and the follower member.
 */
package com.dalnovex.majorcineplex.model.request

class DeleteFollowerRequest (
    var member_id: String,
    var follower_member_id: String
)
