/*
 * Callback giving a chosen ticket promotion together with its selected index.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.TicketPromotionModel

interface PromotionItemClickedListener {
    fun onItemClick(indexSelected: Int, ticketPromotionModel: TicketPromotionModel)
}
