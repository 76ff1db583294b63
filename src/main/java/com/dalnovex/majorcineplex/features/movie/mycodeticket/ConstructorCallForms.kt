@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.movie.mycodeticket

import com.dalnovex.majorcineplex.adapter.MyTicketAdapter
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel

/** MyTicketAdapter with the ticket list typed as the code ticket screen casts it (the same list is shown). */
@Suppress("UNCHECKED_CAST")
fun MyTicketAdapter(isShouldScale: Boolean, items: List<MyTicketModel?>, filterType: Int, listener: OnClickTicketListener,
                    categoryTicket: Int, callForm: Unit = Unit): MyTicketAdapter =
    MyTicketAdapter(isShouldScale, items as ArrayList<MyTicketModel>, filterType, listener, categoryTicket)
