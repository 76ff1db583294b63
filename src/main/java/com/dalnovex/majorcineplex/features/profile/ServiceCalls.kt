@file:JvmName("ServiceCalls")

package com.dalnovex.majorcineplex.features.profile

import com.dalnovex.majorcineplex.model.response.TicketsStatusResponse
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import io.reactivex.Single

// Service calls in the property form (service.cinemasList) this package uses, as Java saw the getters.
val TicketingsService.ticketsStatus: Single<TicketsStatusResponse> get() = getTicketsStatus()
