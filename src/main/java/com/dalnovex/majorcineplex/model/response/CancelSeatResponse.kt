package com.dalnovex.majorcineplex.model.response

/** The reply to a seat cancellation (TicketingsService.cancelSeat, ExpressService.cancelSeat): code and message only. */
class CancelSeatResponse : BaseResponse()
