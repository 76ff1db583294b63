/*
 * One shared instance per mode sits in the companion object, and the mode chosen at construction
 * decides the branch on every call.
 */
package app.binding

import app.model.TicketSeat

/**
 * Value transforms: identity (0), string pass-through (1) and seat name as text (2).
 */
class ValueMapper(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> input
            // The cast throws when the input is null or of another type, and so does the seat cast
            // below.
            1 -> input as String
            else -> (input as TicketSeat).name.toString()
        }
    }

    companion object {
        @JvmField val IDENTITY = ValueMapper(0)
        @JvmField val STRING = ValueMapper(1)
        @JvmField val SEAT_NAME = ValueMapper(2)
    }
}
