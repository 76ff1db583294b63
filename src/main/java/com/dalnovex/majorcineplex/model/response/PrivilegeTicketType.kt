/*
 * Ticket categories, each paired with its lowercase string value.
 */
package com.dalnovex.majorcineplex.model.response

enum class PrivilegeTicketType(val value: String) {
    MGEN("mgen"),
    MGEN_STUDENT("mgen_student"),
    NORMAL("normal"),
    PROMOTION("promotion")
}
