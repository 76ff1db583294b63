package app.bravivel.handlers

import orders.OrderHolder
import orders.OrderTypes

/**
 * Each call returns a new OrderHolder of DEFAULT type.
 */
object DefaultOrderProvider : () -> OrderHolder {
    override fun invoke(): OrderHolder {
        return OrderHolder(OrderTypes.DEFAULT)
    }
}
