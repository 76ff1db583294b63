@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.myticket

import com.dalnovex.majorcineplex.adapter.*
import com.dalnovex.majorcineplex.adapter.MyTicketAdapter
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun MyTicketAdapter(horizontal: Boolean, viewItems: ArrayList<MyTicketModel>, mode: Int, onClickTicketListener: OnClickTicketListener, categoryTicket: Int, callForm: Unit = Unit): MyTicketAdapter =
    MyTicketAdapter(horizontal, viewItems, mode, onClickTicketListener, categoryTicket)
