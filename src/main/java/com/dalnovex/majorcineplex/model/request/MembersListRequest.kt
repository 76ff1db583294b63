/*
 * Pairs a member id with a list of contact requests.
 */
package com.dalnovex.majorcineplex.model.request

class MembersListRequest (
        val member_id: String,
        val contactList: ArrayList<ContactRequest>
)
